/*
 * Hands out query terms one at a time from a greedy set cover over a subclass's term-to-document
 * sets. getNextQuery asks the subclass through isUpdate whether to refresh. If so, it calls update
 * and then rebuilds the cover from getDocSetMap and getDocSize; otherwise it keeps taking terms
 * from the cover it already has. The Builder carries the field and the low/up share bounds, which
 * default to 0 and 1 and are passed unchanged to getDocSetMap.
 */
package com.prinelia.deepweb.algorithm;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

public abstract class SetCoverAlgorithm {

	private String field;

	private double low;

	private double up;

	private LinkedList<String> setCover = new LinkedList<>();

	protected SetCoverAlgorithm(Builder builder) {
		field = builder.field;
		low = builder.low;
		up = builder.up;
	}

	protected abstract boolean isUpdate();

	protected abstract void update();

	protected abstract Map<String, Set<Integer>> getDocSetMap(String field, double low, double up);

	protected abstract int getDocSize();

	protected int getSetCoverSize() {
		return setCover.size();
	}

	public String getNextQuery() {
		if (isUpdate()) {
			update();
			computeSetCover();
		}
		// Takes the head of the list and removes it; this returns null when the cover is empty and
		// no refresh was triggered.
		return setCover.poll();
	}

	/**
	 * Greedy cover: again and again the term whose documents add the most not yet covered.
	 */
	private void computeSetCover() {
		setCover.clear();
		Map<String, Set<Integer>> docSetMap = getDocSetMap(field, low, up);
		int docSize = getDocSize();
		Set<Integer> covered = new HashSet<>();
		// The loop ends once every document is covered, or at the break when no remaining term
		// adds anything. In that case the cover may be partial.
		while (covered.size() < docSize) {
			String best = null;
			int bestAdded = 0;
			for (Map.Entry<String, Set<Integer>> entry : docSetMap.entrySet()) {
				Set<Integer> added = new HashSet<>(entry.getValue());
				added.removeAll(covered);
				// The comparison is strict, so on a tie the first term in map iteration order
				// wins. With a={0,1,2}, b={2,3}, c={3,4}, d={4} and 5 documents, a adds 3 first,
				// then c adds 2, giving the cover [a, c].
				if (added.size() > bestAdded) {
					best = entry.getKey();
					bestAdded = added.size();
				}
			}
			if (best == null)
				break;
			setCover.add(best);
			covered.addAll(docSetMap.get(best));
		}
	}

	public abstract static class Builder {
		private String field;

		private double low = 0;

		private double up = 1;

		public Builder setField(String field) {
			this.field = field;
			return this;
		}

		public Builder setLow(double low) {
			this.low = low;
			return this;
		}

		public Builder setUp(double up) {
			this.up = up;
			return this;
		}

		public abstract SetCoverAlgorithm build();
	}
}

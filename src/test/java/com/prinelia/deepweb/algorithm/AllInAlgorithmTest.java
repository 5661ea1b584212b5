/*
 * Drives AllInAlgorithm with an anonymous index that counts refreshes and records the arguments it
 * receives.
 */
package com.prinelia.deepweb.algorithm;

import static org.junit.Assert.assertEquals;

import com.prinelia.deepweb.common.index.IndexClient;

import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class AllInAlgorithmTest {

	private int updates;

	private String asked;

	@Test
	public void picksGreedyCoverAndRefreshesIndexWhenUsedUp() {
		IndexClient index = new IndexClient() {
			public void updateIndex() {
				updates++;
			}

			public Map<String, Set<Integer>> getDocSetMap(String field, double low, double up) {
				asked = field + " " + low + " " + up;
				// No two terms ever tie, so the unspecified iteration order of Map.of cannot
				// change the result: a adds 3, then c adds 2 while b and d add 1 each.
				return Map.of("a", Set.of(0, 1, 2), "b", Set.of(2, 3), "c", Set.of(3, 4), "d", Set.of(4));
			}

			public int getDocSize() {
				return 5;
			}
		};
		SetCoverAlgorithm algorithm = new AllInAlgorithm.Builder().setIndexClient(index)
				.setField("body").setLow(0.1).setUp(0.5).build();

		assertEquals("a", algorithm.getNextQuery());
		assertEquals("c", algorithm.getNextQuery());
		// Only the first call refreshed the index; the second call took c from the cover it
		// already held.
		assertEquals(1, updates);
		assertEquals("body 0.1 0.5", asked);
		// With the cover used up, the next call refreshes and recomputes, so a comes back.
		assertEquals("a", algorithm.getNextQuery());
		assertEquals(2, updates);
	}
}

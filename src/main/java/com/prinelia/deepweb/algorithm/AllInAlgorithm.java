/*
 * Runs the set-cover search against an index reached through an IndexClient, which supplies the
 * document-set map and the document count. isUpdate reports true only when the set cover size is
 * zero; update then refreshes the index and counts allInNum down, ending the process when it
 * reaches zero.
 */
package com.prinelia.deepweb.algorithm;

import com.prinelia.deepweb.common.index.IndexClient;

import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AllInAlgorithm extends SetCoverAlgorithm {

	private final Logger logger = LoggerFactory.getLogger(AllInAlgorithm.class);

	private IndexClient client;

	private int allInNum;

	private AllInAlgorithm(Builder builder) {
		super(builder);
		client = builder.client;
		allInNum = builder.allInNum;
	}

	@Override
	protected boolean isUpdate() {
		if (getSetCoverSize() == 0)
			return true;

		return false;
	}

	@Override
	protected void update() {
		client.updateIndex();
		// With allInNum set to 2, the second update brings it to 0 and the process exits with
		// status 0.
		allInNum--;
		logger.info("left update time is {}", allInNum);
		if (allInNum == 0) {
			logger.info("touch the end of all-in algorithm, exit");
			System.exit(0);
		}
	}

	@Override
	protected Map<String, Set<Integer>> getDocSetMap(String field, double low, double up) {
		return client.getDocSetMap(field, low, up);
	}

	@Override
	protected int getDocSize() {
		return client.getDocSize();
	}

	public static class Builder extends SetCoverAlgorithm.Builder {
		private final Logger logger = LoggerFactory.getLogger(Builder.class);

		private IndexClient client;

		private int allInNum = 0;

		public Builder setIndexClient(IndexClient client) {
			this.client = client;
			return this;
		}

		public Builder setAllInNum(int num) {
			// A negative count ends the process with status 1; zero is accepted.
			if (num < 0) {
				logger.error("all-in number shouldn't small than 0, exit");
				System.exit(1);
			}
			allInNum = num;
			return this;
		}

		@Override
		public AllInAlgorithm build() {
			return new AllInAlgorithm(this);
		}
	}
}

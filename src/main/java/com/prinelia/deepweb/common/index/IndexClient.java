/*
 * Defines how the set-cover algorithm reads term-to-document sets and the total document count
 * from an index, and how it asks that index to refresh.
 */
package com.prinelia.deepweb.common.index;

import java.util.Map;
import java.util.Set;

/**
 * The caller's index of downloaded pages, handed in through AllInAlgorithm.Builder.setIndexClient.
 */
public interface IndexClient {
	void updateIndex();

	/**
	 * The terms of the field whose share of documents lies between low and up, each with the ids
	 * of the documents that hold it.
	 */
	Map<String, Set<Integer>> getDocSetMap(String field, double low, double up);

	/**
	 * This is the number of documents the cover tries to reach.
	 */
	int getDocSize();
}

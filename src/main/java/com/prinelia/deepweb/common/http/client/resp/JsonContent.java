/*
 * Parses a response body once, at construction, into a Jackson tree, using one mapper shared by
 * all instances.
 */
package com.prinelia.deepweb.common.http.client.resp;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public class JsonContent extends RespContent {

	private static ObjectMapper mapper = new ObjectMapper();

	static {
		// An empty JSON array may be read as null where an object is expected.
		mapper.enable(DeserializationFeature.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT);
	}

	private JsonNode root;

	JsonContent(String rawContent) {
		try {
			this.root = mapper.readTree(rawContent);
		} catch (IOException e) {
			// root stays null when the content can't be parsed
		}
	}

	public JsonNode getRoot() {
		return root;
	}

}

/*
 * Pairs a file name with a response's input stream; both are stored as given and returned by the
 * getters.
 */
package com.prinelia.deepweb.common.http.client.resp;

import java.io.InputStream;

public class StreamContent extends RespContent {
	private String fileName;
	private InputStream stream;

	StreamContent(String fileName, InputStream stream) {

		this.fileName = fileName;
		this.stream = stream;
	}

	public InputStream getStream() {
		return stream;
	}

	public String getFileName() {
		return fileName;
	}
}

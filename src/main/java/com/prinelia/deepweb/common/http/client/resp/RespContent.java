/*
 * Wraps a response body according to its content type, either as decoded text or as the raw
 * stream.
 */
package com.prinelia.deepweb.common.http.client.resp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public abstract class RespContent {

	/**
	 * A json or html body is read whole as UTF-8 text; any other is handed on unread.
	 */
	public static RespContent create(String contentType, String fileName, InputStream stream) throws IOException {
		// These are case-sensitive substring tests, and json is checked first, so a type naming
		// both goes to JsonContent.
		if (contentType.contains("json"))
			return new JsonContent(new String(stream.readAllBytes(), StandardCharsets.UTF_8));
		if (contentType.contains("html"))
			return new HtmlContent(new String(stream.readAllBytes(), StandardCharsets.UTF_8));
		// Only this branch keeps fileName, and it neither reads nor closes the stream.
		return new StreamContent(fileName, stream);
	}
}

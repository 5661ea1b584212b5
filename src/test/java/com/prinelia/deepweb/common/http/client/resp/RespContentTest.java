/*
 * Checks that RespContent.create picks the right wrapper for JSON, HTML and other content types.
 */
package com.prinelia.deepweb.common.http.client.resp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;

public class RespContentTest {

	private static InputStream body(String text) {
		// getBytes uses the platform charset while create decodes UTF-8, so the test bodies stay
		// ASCII to keep the two in agreement.
		return new ByteArrayInputStream(text.getBytes());
	}

	@Test
	public void createsContentByType() throws IOException {
		JsonContent json = (JsonContent) RespContent.create("application/json", null, body("{\"a\":{\"b\":7}}"));
		assertEquals(7, json.getRoot().path("a").path("b").asInt());
		// Malformed JSON is expected to give a null root rather than throw.
		assertNull(((JsonContent) RespContent.create("application/json", null, body("{broken"))).getRoot());
		assertEquals("<p>hi</p>", ((HtmlContent) RespContent.create("text/html", null, body("<p>hi</p>"))).getContent());

		InputStream stream = body("raw");
		StreamContent file = (StreamContent) RespContent.create("application/pdf", "a.pdf", stream);
		// assertSame shows that the same stream object is handed on, not read or copied.
		assertSame(stream, file.getStream());
		assertEquals("a.pdf", file.getFileName());
	}
}

/*
 * Holds a response body as a plain string, returned as is by getContent.
 */
package com.prinelia.deepweb.common.http.client.resp;

public class HtmlContent extends RespContent {
	private String content;

	HtmlContent(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}
}

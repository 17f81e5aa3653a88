/*
 * Stand-in for the SAX RSS reader library (nl.matshofman.saxrssreader), which is not served on any
 * public repository. A small working reader: it fetches the feed from the URL and reads the title,
 * link and description of each item with a SAX parser.
 */
package nl.matshofman.saxrssreader;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class RssReader {

	public static RssFeed read(URL url) throws SAXException, IOException {
		final RssFeed feed = new RssFeed();
		DefaultHandler handler = new DefaultHandler() {
			RssItem item;
			StringBuilder text = new StringBuilder();

			@Override
			public void startElement(String uri, String localName, String qName, Attributes attributes) {
				if ("item".equals(qName)) {
					item = new RssItem();
				}
				text.setLength(0);
			}

			@Override
			public void characters(char[] ch, int start, int length) {
				text.append(ch, start, length);
			}

			@Override
			public void endElement(String uri, String localName, String qName) {
				if (item == null) {
					return;
				}
				if ("item".equals(qName)) {
					feed.getRssItems().add(item);
					item = null;
				} else if ("title".equals(qName)) {
					item.title = text.toString().trim();
				} else if ("link".equals(qName)) {
					item.link = text.toString().trim();
				} else if ("description".equals(qName)) {
					item.description = text.toString().trim();
				}
			}
		};
		InputStream in = url.openStream();
		try {
			SAXParserFactory.newInstance().newSAXParser().parse(new InputSource(in), handler);
		} catch (ParserConfigurationException e) {
			throw new SAXException(e);
		} finally {
			in.close();
		}
		return feed;
	}
}

/*
 * Stand-in for the SAX RSS reader library (nl.matshofman.saxrssreader), which is not served on any
 * public repository: one item of a feed.
 */
package nl.matshofman.saxrssreader;

/**
 * This stub keeps three fields, while the library's item also holds a publication date and
 * content.
 */
public class RssItem {

	String title;
	String link;
	String description;

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public String getLink() {
		return link;
	}
}

/*
 * Stand-in for the SAX RSS reader library (nl.matshofman.saxrssreader), which is not served on any
 * public repository: the items of a feed in their order.
 */
package nl.matshofman.saxrssreader;

import java.util.ArrayList;

/**
 * This stub keeps only the items, while the library's feed also holds its own title, link,
 * description and language.
 */
public class RssFeed {

	final ArrayList<RssItem> rssItems = new ArrayList<RssItem>();

	public ArrayList<RssItem> getRssItems() {
		return rssItems;
	}
}

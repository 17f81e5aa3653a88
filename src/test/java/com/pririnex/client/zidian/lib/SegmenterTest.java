package com.pririnex.client.zidian.lib;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;

/** Segmenter splits a Chinese sentence into its words (the served IK analyzer, smart mode). */
public class SegmenterTest {

	@Test
	public void splitsASentenceIntoWords() {
		Map<String, Integer> words = Segmenter.split("我们一起猜谜语");
		// Only the set of words is compared. The map's values and order are not checked.
		assertEquals(new TreeSet<String>(Arrays.asList("我们", "一起", "猜谜语")),
				new TreeSet<String>(words.keySet()));
	}
}

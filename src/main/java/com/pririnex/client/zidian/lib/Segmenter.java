/*
 * Splits text into words with the IK segmenter and collects the kept words as map keys, each
 * mapped to 1, so a repeated word appears only once.
 */
package com.pririnex.client.zidian.lib;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import org.wltea.analyzer.core.IKSegmenter;
import org.wltea.analyzer.core.Lexeme;

/** 
 * 分词器，用于分析输入
 *
 */
public class Segmenter {

	public static Map<String, Integer> split(String text){  
		StringReader sr = new StringReader(text);  
		IKSegmenter ik = new IKSegmenter(sr,  true);
		Map<String, Integer> map = new HashMap<String, Integer>();
		Lexeme lex;  
		try {  
			// If reading fails, the exception is printed and the words gathered so far are
			// returned.
			while ((lex = ik.next()) != null) {  
				// 只保留类型为 1 和 4 的词元
				if (lex.getLexemeType() == 1||lex.getLexemeType() == 4)
					map.put(lex.getLexemeText(), 1);
			}  
		} catch (IOException e) {  
			e.printStackTrace();
		}  
		return map;
	}
}

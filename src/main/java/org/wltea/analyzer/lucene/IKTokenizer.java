/*
 * Turns IKSegmenter output into a Lucene token stream. Each incrementToken pulls one Lexeme and
 * copies its text, length and begin and end offsets into the attributes. end reports the end
 * position of the last lexeme as the final offset. The segmenter reads the same Reader as the
 * Tokenizer, and reset gives the new Reader to both so they stay in step.
 */
package org.wltea.analyzer.lucene;

import java.io.IOException;
import java.io.Reader;

import org.apache.lucene.analysis.Tokenizer;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;
import org.apache.lucene.analysis.tokenattributes.OffsetAttribute;
import org.wltea.analyzer.core.IKSegmenter;
import org.wltea.analyzer.core.Lexeme;

/**
 * IK分词器 Lucene Tokenizer适配器类
 */
public final class IKTokenizer extends Tokenizer {
	
	//IK分词器实现
	private IKSegmenter _IKImplement;
	
	//词元文本属性
	private final CharTermAttribute termAtt;
	//词元位移属性
	private final OffsetAttribute offsetAtt;
	//记录最后一个词元的结束位置
	private int finalOffset;
	
	/**
	 * Tokenizer适配器类构造函数
	 * @param in
	 * @param useSmart
	 */
	public IKTokenizer(Reader in , boolean useSmart){
		// The segmenter is built from the same Reader that is passed to the superclass.
		super(in);
		offsetAtt = addAttribute(OffsetAttribute.class);
		termAtt = addAttribute(CharTermAttribute.class);
		_IKImplement = new IKSegmenter(in , useSmart);
	}

	/* (non-Javadoc)
	 * @see org.apache.lucene.analysis.TokenStream#incrementToken()
	 */
	@Override
	public boolean incrementToken() throws IOException {
		//清除所有的词元属性
		clearAttributes();
		// A null result means the segmenter has no more input to split.
		Lexeme nextLexeme = _IKImplement.next();
		if(nextLexeme != null){
			//将Lexeme转成Attributes
			//设置词元文本
			termAtt.append(nextLexeme.getLexemeText());
			//设置词元长度
			termAtt.setLength(nextLexeme.getLength());
			//设置词元位移
			offsetAtt.setOffset(nextLexeme.getBeginPosition(), nextLexeme.getEndPosition());
			//记录分词的最后位置
			finalOffset = nextLexeme.getEndPosition();
			//返会true告知还有下个词元
			return true;
		}
		//返会false告知词元输出完毕
		return false;
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.apache.lucene.analysis.Tokenizer#reset(java.io.Reader)
	 */
	@Override
	public void reset(Reader input) throws IOException {
		super.reset(input);
		// Without this call, the segmenter would go on reading the previous Reader.
		_IKImplement.reset(input);
	}

	@Override
	public final void end() {
	   // set final offset 
	   int finalOffset = this.finalOffset;
	   // Start and end are both set to the last lexeme's end position, which stays 0 if no token
	   // was ever produced.
	   this.offsetAtt.setOffset(finalOffset, finalOffset);
	 }
}

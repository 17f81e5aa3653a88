/*
 * Answers search text against a db4o store of 谜语词条 objects with SODA queries, and lists saved
 * record objects from the config store that DataService supplies. query is the entry point. It
 * lowercases and trims the text and maps five fixed bracketed labels to those record lists. Other
 * bracketed text becomes a 分类 lookup with a 标签 fallback, and plain text goes to a 文本索引 text
 * search. Most lookups record inputString, inputType and size on the ZDQuery base for callers to
 * read afterwards.
 */
package com.pririnex.zidian;

import android.util.Log;

import com.db4o.ObjectContainer;
import com.db4o.query.Constraint;
import com.db4o.query.Query;
import com.pririnex.client.service.DataService;

import java.util.ArrayList;
import java.util.List;

import pririnex.entity.文本索引;
import pririnex.entity.miyu.谜语词条;
import pririnex.index.IndexList;

public class ChengyuQuery extends pririnex.zidian.ZDQuery<谜语词条> {

    ObjectContainer db;

    public ChengyuQuery(ObjectContainer db) {
	this.db = db;
    }

    public List<DailyRecord> 每日一词() {
	ObjectContainer config = DataService.getConfigDB();
	return config.query(DailyRecord.class);
    }

    public List<Record> 历史记录() {
	ObjectContainer h = DataService.getConfigDB();
	return h.query(Record.class);
    }

    public List<分享> 分享记录() {
	ObjectContainer h = DataService.getConfigDB();
	return h.query(分享.class);
    }

    public List<复制> 复制记录() {
	ObjectContainer h = DataService.getConfigDB();
	return h.query(复制.class);
    }

    public List<收藏> 收藏夹() {
	ObjectContainer h = DataService.getConfigDB();
	return h.query(收藏.class);
    }

    public List 英汉故事() {

	return null;
    }

    /**
     * Expects text such as 【abc|12】: key is between the first character and the first |, num the
     * digits up to the last character. Without a | the substring throws, and non-digits make
     * parseInt throw. Only key filters, on the tags field.
     */
    public List queryBook(String text) {
	int pos = text.indexOf("】");
	int pos1 = text.indexOf("|");
	Query q = this.db.query();
	String key = text.substring(1, pos1);
	Integer num = Integer.parseInt(text.substring(pos1 + 1, text.length() - 1));
	System.out.println(key + " " + num);
	q.constrain(谜语词条.class);
	q.descend("tags").constrain(key.trim());
	List<谜语词条> lc = q.execute();

	return lc;
    }

    @Override
    public List query(String text) {
	text = text.toLowerCase();
	text = text.trim();
	List os;
	// Labels are compared after lowercasing and trimming, so surrounding spaces are tolerated but
	// the rest must match exactly.
	if ("【每日一词】".equals(text)) {
	    os = 每日一词();
	} else if ("【历史记录】".equals(text)) {
	    os = 历史记录();
	} else if ("【已分享】".equals(text)) {
	    os = 分享记录();
	} else if ("【已复制】".equals(text)) {
	    os = 复制记录();
	} else if ("【收藏夹】".equals(text)) {
	    os = 收藏夹();
	} else {
	    if (text.startsWith("【")) {
		text = text.substring(1, text.length() - 1);
		os = this.queryTypeAndTags(text);

	    } else {
		this.setInputString(text);
		os = queryString(text);
		// size comes from the IndexList returned by queryString.
		this.setSize(os.size());
	    }

	}

	return os;
    }

    /**
     * queryTag runs only when queryType finds nothing, and then overwrites the inputString and
     * inputType that queryType recorded.
     */
    private List queryTypeAndTags(String text) {

	Log.i("qt", text);
	List<谜语词条> result = queryType(text);
	if (result.size() == 0) {
	    result = queryTag(text);
	}
	return result;
    }

    private List 英汉收藏() {
	ObjectContainer config = DataService.getConfigDB();
	List list = config.query(收藏.class);
	return list;
    }

    @Override
    public List<谜语词条> queryAll() {
	this.setInputString("");
	this.setInputType(INPUT_ALL);

	List<谜语词条> os = this.db.query(谜语词条.class);
	this.setSize(os.size());
	return os;
    }

    /**
     * 查询字段中的某个字,不完全 like 匹配
     */
    public List<谜语词条> queryString(int poxi, String text) {
	Query q = this.db.query();
	q.constrain(谜语词条.class);
	Constraint c = null;
	int i = 0;
	// Space, ? and _ skip a position but still advance it, and i and ii rise together. With poxi
	// 0, a_b ANDs z0 equal to a and z2 equal to b; all-wildcard text leaves only the class
	// constraint.
	for (int ii = 0; ii < text.length(); ii++) {
	    if (text.charAt(i) != ' ' && text.charAt(i) != '?'
		    && text.charAt(i) != '_') {
		if (c != null) {
		    c = q.descend("z" + (ii + poxi))
			    .constrain(text.charAt(i) + "").and(c);
		} else {
		    c = q.descend("z" + (ii + poxi))
			    .constrain(text.charAt(i) + "");
		}
	    }
	    i++;
	}
	return q.execute();
    }

    /**
     * 某词中有某字即可,不完全like 匹配
     */
    public List<谜语词条> queryZi(String text) {

	List<谜语词条> res = new ArrayList<谜语词条>();
	// One query per field z0 to z3, concatenated, so an entry holding the text in two positions
	// appears twice.
	for (int ii = 0; ii < 4; ii++) {
	    Query q = this.db.query();
	    String key = "z" + ii;
	    System.out.println(key);
	    q.constrain(谜语词条.class);
	    q.descend(key).constrain(text);
	    List<谜语词条> lc = q.execute();
	    res.addAll(lc);
	}
	return res;
    }

    public List<谜语词条> queryString(String text) {
	Query q = this.db.query();
	q.constrain(文本索引.class);
	q.descend("text").constrain(text);
	List<文本索引> list = q.execute();
	// Wraps the matched 文本索引 entries in an IndexList over the data store; this subclass leaves
	// query(Query) empty.
	IndexList data = new IndexList<文本索引, 谜语词条>(
		DataService.getDataDB(), list) {

	    @Override
	    public void query(Query query) {

	    }

	    @Override
	    public void doLocalQuery() {
		super.doLocalQuery();
	    }

	};
	setInputType("【关键字】" + text);
	return data;
    }

    public List<谜语词条> queryType(String text) {
	Query q = this.db.query();
	q.constrain(谜语词条.class);
	q.descend("分类").constrain(text);
	// Unlike queryTag, the bracketed form goes into inputString and the bare text into inputType.
	setInputString("【" + text + "】");
	setInputType(text);
	List<谜语词条> os = q.execute();
	this.setSize(os.size());
	return os;
    }

    public List<谜语词条> queryTag(String text) {
	Query q = this.db.query();
	q.constrain(谜语词条.class);
	q.descend("标签").constrain(text);
	setInputString(text);
	setInputType("【" + text + "】");
	List<谜语词条> os = q.execute();
	this.setSize(os.size());
	return os;

    }

    public List<谜语词条> queryPinyint(String text) {
	Query q = this.db.query();
	q.constrain(谜语词条.class);

	Constraint c = null;
	// Syllable i must equal field p plus i: ba ma needs p0 equal to ba and p1 equal to ma; doubled
	// spaces yield an empty syllable that is still constrained.
	String[] pin = text.split(" ");
	int cc = pin.length;
	for (int ii = 0; ii < cc; ii++) {
	    if (c != null) {
		c = q.descend("p" + ii).constrain(pin[ii]).and(c);
	    } else {
		c = q.descend("p" + ii).constrain(pin[ii]);
	    }
	}
	return q.execute();
    }

    public List<谜语词条> queryZM(String text) {
	Query q = this.db.query();
	q.constrain(谜语词条.class);
	Constraint c = null;
	// Only characters 0 to 6 constrain fields m0 to m6; later characters are ignored.
	for (int ii = 0; ii < text.length(); ii++) {
	    if (ii <= 6) {
		Log.i("zm", text.charAt(ii) + " +");
		if (c != null) {
		    c = q.descend("m" + ii).constrain(text.charAt(ii) + "")
			    .and(c);
		} else {
		    c = q.descend("m" + ii).constrain(text.charAt(ii) + "");
		}
	    }
	}
	return q.execute();
    }

    @Override
    public List<谜语词条> queryBy(String fieldname, Object value) {
	return null;
    }

}

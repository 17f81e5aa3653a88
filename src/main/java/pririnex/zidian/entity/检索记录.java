/*
 * A Record whose data is a String, adding no members of its own.
 */
package pririnex.zidian.entity;

public class 检索记录 extends Record<String>{
}

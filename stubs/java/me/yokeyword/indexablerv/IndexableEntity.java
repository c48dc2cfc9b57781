/*
 * Stand-in for me.yokeyword.indexablerv.IndexableEntity of IndexableRecyclerView (not served by
 * Maven Central): an item of an IndexableAdapter. The list sorts and groups items by the pinyin of
 * getFieldIndexBy(), which it hands back through setFieldPinyinIndexBy.
 */
package me.yokeyword.indexablerv;

public interface IndexableEntity {

    /** The text the item is indexed by (a name, in Chinese or Latin letters). */
    String getFieldIndexBy();

    /** Replaces the indexed text. */
    void setFieldIndexBy(String indexField);

    /** Receives the pinyin the list worked out for getFieldIndexBy(). */
    void setFieldPinyinIndexBy(String pinyin);
}

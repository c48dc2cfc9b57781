/*
 * Holds a label and its pinyin for one row of an indexed list, and exposes the label to the
 * indexablerv library as the text it indexes by.
 */
package com.ralteto.videoapp.activity.home.cityindex;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 描述：索引列表实体类
 **/

public class CityIndexEntity implements IndexableEntity {

  private String nameIndex;
  private String pinyin;
  private String label;

  public CityIndexEntity(String label, String pinyin) {
    this.label = label;
    this.pinyin = pinyin;
  }

  @Override
  public void setFieldPinyinIndexBy(String indexField) {

  }

  @Override
  public void setFieldIndexBy(String indexTarget) {
    // Setting the index field overwrites label, because label is also what getFieldIndexBy
    // returns.
    label = indexTarget;
  }

  @Override
  public String getFieldIndexBy() {
    return label;
  }



  public String getNameIndex() {
    return nameIndex;
  }

  public String getPinyin() {
    return pinyin;
  }



  public String getLabel() {
    return label;
  }

  public void setNameIndex(String nameIndex) {
    this.nameIndex = nameIndex;
  }

  public void setPinyin(String pinyin) {
    this.pinyin = pinyin;
  }



  public void setLabel(String label) {
    this.label = label;
  }

}

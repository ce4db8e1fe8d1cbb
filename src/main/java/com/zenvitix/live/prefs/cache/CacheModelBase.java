/*
 * A Serializable holder that pairs an int id with a list of LayoutItem. It has plain getters and
 * setters and a toString for logging.
 */
package com.zenvitix.live.prefs.cache;

import com.zenvitix.live.data.model.LayoutItem;

import java.io.Serializable;
import java.util.ArrayList;

public class CacheModelBase implements Serializable {
  private int id;
  private ArrayList<LayoutItem> list;

  public CacheModelBase() {
  }

  public int getId() {
    return id;
  }

  public ArrayList<LayoutItem> getList() {
    return list;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setList(ArrayList<LayoutItem> list) {
    this.list = list;
  }

  @Override
  public String toString() {
    // The label reads CacheModel, the same as the GemProduct holder, so log lines do not tell the
    // two types apart. A null list prints as null.
    return "CacheModel{" +
        "id=" + id +
        ", list=" + list +
        '}';
  }
}

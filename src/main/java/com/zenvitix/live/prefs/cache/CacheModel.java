/*
 * A Serializable holder that pairs an int id with a list of GemProduct. It has plain getters and
 * setters and a toString for logging.
 */
package com.zenvitix.live.prefs.cache;

import com.zenvitix.live.data.model.GemProduct;

import java.io.Serializable;
import java.util.ArrayList;

public class CacheModel implements Serializable {

  private int id;
  private ArrayList<GemProduct> list;

  public CacheModel() {
  }

  public int getId() {
    return id;
  }

  public ArrayList<GemProduct> getList() {
    return list;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setList(ArrayList<GemProduct> list) {
    this.list = list;
  }

  @Override
  public String toString() {
    // Builds the text from ArrayList.toString, which calls toString on each GemProduct. A null
    // list prints as null.
    return "CacheModel{" +
        "id=" + id +
        ", list=" + list +
        '}';
  }
}

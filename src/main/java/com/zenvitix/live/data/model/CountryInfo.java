package com.zenvitix.live.data.model;

import java.io.Serializable;

/** A country of the server's list. */
public class CountryInfo implements Serializable {
}

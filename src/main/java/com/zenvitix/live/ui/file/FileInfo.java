package com.zenvitix.live.ui.file;

import java.io.Serializable;

/** Stored file settings. */
public class FileInfo implements Serializable {
}

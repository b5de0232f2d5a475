/*
 * Supplies the folder where cached files are kept.
 */
package core;

import java.io.File;

public interface CacheDirSupplier {
  File getCacheDir();
}

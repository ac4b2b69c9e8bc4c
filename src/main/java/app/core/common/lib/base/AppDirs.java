/*
 * Picks a root folder for the app's files and makes sure it and five named subfolders exist. Every
 * getter runs ensureDirs first, so the folders are checked, and recreated if absent, on each call.
 * getRootDir returns the absolute root path, while the other getters return only the stored
 * subfolder name. rootPath is mutable static state that each ensureDirs call overwrites.
 */
package app.core.common.lib.base;

import android.os.Environment;

import com.talsavel.aky.StringDecoder;
import com.talsavel.youzy.youzy.youlib.base.BaseApplication;

import java.io.File;

public class AppDirs {

  public static String rootPath = StringDecoder.decode("");

  public static  final String dataDirName = StringDecoder.decode("");
  public static final String logDirName = StringDecoder.decode("");

  public static final String imageDirName = StringDecoder.decode("");
  public static final String cacheDirName = StringDecoder.decode("");
  public static final String tempDirName = StringDecoder.decode("");



  public static String getLogDir() {
    ensureDirs();
    return logDirName;
  }

  public static String getImageDir() {
    ensureDirs();
    return imageDirName;
  }


  public static String getRootDir() {
    ensureDirs();
    return rootPath;
  }

  public static String getDataDir() {
    ensureDirs();
    return dataDirName;
  }

  public static String getCacheDir() {
    ensureDirs();
    return cacheDirName;
  }

  public static String getTempDir() {
    ensureDirs();
    return tempDirName;
  }


  /**
   * Needs the application instance to exist, since getExternalFilesDir is called on it directly.
   * When that call returns a folder, it becomes the root. Otherwise the root is dataDirName under
   * external storage when the storage state equals the decoded value, or under the system data
   * directory if it does not.
   */
  protected static void ensureDirs(){
    //确定所使用的根目录
    File docFile = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
    if(null==docFile){//没有外置磁盘
      if(Environment.getExternalStorageState().equals(StringDecoder.decode(""))){
        docFile = new File(Environment.getExternalStorageDirectory(),dataDirName);

      }else{//使用内部存储
        docFile = new File(Environment.getDataDirectory(),dataDirName);
      }
      rootPath = docFile.getAbsolutePath();
    }else{
      rootPath = docFile.getAbsolutePath();
    }

    // Each exists check means folders already present are left alone. The boolean from mkdirs is
    // not read, so creation results are not reported to callers.
    File rootDir = new File(rootPath);
    if(!rootDir.exists()){
      rootDir.mkdirs();
    }

    File dataDir = new File(rootPath, dataDirName);
    if(!dataDir.exists()){
      dataDir.mkdirs();
    }

    File logDir = new File(rootPath, logDirName);
    if(!logDir.exists()){
      logDir.mkdirs();
    }

    File imageDir = new File(rootPath, imageDirName);
    if(!imageDir.exists()){
      imageDir.mkdirs();
    }

    File cacheDir = new File(rootPath, cacheDirName);
    if(!cacheDir.exists()){
      cacheDir.mkdirs();
    }

    File tempDir = new File(rootPath, tempDirName);
    if(!tempDir.exists()){
      tempDir.mkdirs();
    }

  }

}

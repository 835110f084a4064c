/*
 * Declares every call the game makes into platform code, from dialogs and text fields to scores,
 * sharing and ads. UtilityGettor holds the single installed instance, which callers reach through
 * UtilityGettor.inst(); LoginLayer uses it to end the activity once the player confirms quitting.
 */
package com.prilatec.engine.utility;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * What the game asks of the platform it runs on.
 */
public interface IUtility {
  void setActivity(Object obj);
  void showSoftKeyBoard(String type);
  void hideSoftKeyboard();
  void setTextField(String type, String message);
  void setTextFieldHint(String hintText, String type);
  void showStringDialog(String title, String message);
  void showProgressDialog(String type, String message);
  int[][] getData(String file);
  void runOnUiThread(Runnable method);
  void endActivity();
  void submitScore(int score);
  void unlockAchi(int achi);
  void getAchi();
  void hideProgressDialog();
  void getLeader();
  void connectFacebook();
  void getGiftCode(int idProduct);
  void showPopup();
  boolean isOnline();
  void openStoreDeveloper();
  void likePage();
  void shareFace(int accept);
  /**
   * type is the string key that the other text field calls, such as hideTextField,
   * visibleTextField and getString, also take.
   */
  void makeTextFieldWithScreenCoordinate(Stage stage, String type, String ip, float wide, float height,
      float marginTop, float marginLeft);
  void hideTextField(String type);
  String getString(String type);
  void visibleTextField(String type);
  void toast(String toast, boolean longDelay);
  void showAds(boolean stt);
  void getMap(String mapFile, int mapData);
  void openStore(String appName);
  void sharePng(FileHandle file, String appName);
  /**
   * Takes the target width and height and a type string along with the listener;
   * IPictureDownloadListener declares no methods.
   */
  void downloadPictureAsync(String url, String fileName, int imgWidth, int imgHeight, String type, IPictureDownloadListener listener);
}

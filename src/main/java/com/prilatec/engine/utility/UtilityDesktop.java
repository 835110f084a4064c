/*
 * Desktop version of the platform utility. Most calls do nothing or write a log line, isOnline
 * returns true, level data comes from ReadData, and endActivity exits the application. Text fields
 * are the only state it keeps. makeTextFieldWithScreenCoordinate creates a skinned TextField, adds
 * it to the stage and records it under its type key. setTextField, hideTextField, visibleTextField
 * and getString look the field up by that key.
 */
package com.prilatec.engine.utility;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.prilatec.game.MyCaro;
import com.prilatec.game.common.ReadData;

import java.util.HashMap;
import java.util.Map;

public class UtilityDesktop implements IUtility {

  private static final String tag = "UtilityDesktop";

  /**
   * Holds one field per type key. Creating another field with the same key replaces the mapping,
   * but the earlier field stays on the stage.
   */
  private Map<String, TextField> mapTextField = new HashMap<String, TextField>();

  @Override
  public void setActivity(Object obj) {
    Gdx.app.log(tag, "setActivity");

  }

  @Override
  public void showSoftKeyBoard(String type) {

  }

  @Override
  public void hideSoftKeyboard() {
  }

  @Override
  public void setTextField(String type, String message) {
    // An unknown type is ignored.
    TextField tf = mapTextField.get(type);
    if (tf != null) {
      tf.setText(message);
    }
  }

  @Override
  public void setTextFieldHint(String hintText, String type) {
  }

  @Override
  public void showStringDialog(String title, String message) {
    Gdx.app.log(tag, "showStringDialog : " + title + "| " + message);
  }

  @Override
  public void showProgressDialog(String type, String message) {
    Gdx.app.log(tag, "showProgressDialog : " + type + "| " + message);
  }

  @Override
  public int[][] getData(String file) {
    // Level data comes straight from ReadData.
    return ReadData.getData(file);
  }

  @Override
  public void runOnUiThread(Runnable method) {

  }

  @Override
  public void endActivity() {
    // Ends the desktop application instead of closing a platform activity.
    Gdx.app.exit();
  }

  @Override
  public void submitScore(int score) {

  }

  @Override
  public void unlockAchi(int achi) {

  }

  @Override
  public void getAchi() {
  }

  @Override
  public void hideProgressDialog() {
    Gdx.app.log(tag, "hideProgressDialog ");
  }

  @Override
  public void getLeader() {
  }

  @Override
  public void connectFacebook() {
  }

  @Override
  public void getGiftCode(int idProduct) {
  }

  @Override
  public void showPopup() {

  }

  @Override
  public boolean isOnline() {
    // Always reports a connection, so online-only paths run on desktop.
    return true;
  }

  @Override
  public void openStoreDeveloper() {
  }

  @Override
  public void likePage() {

  }

  @Override
  public void shareFace(int accept) {

  }

  @Override
  public void makeTextFieldWithScreenCoordinate(Stage stage, String type, String ip, float wide,
      float height,
      float marginTop, float marginLeft) {
    TextField.TextFieldStyle style = MyCaro.game.chessTexture.skin.get(TextField.TextFieldStyle.class);
    TextField inputTxt = new TextField(ip, style);
    mapTextField.put(type, inputTxt);
    inputTxt.setWidth(wide);
    inputTxt.setHeight(height);
    inputTxt.setX(marginLeft);
    // Converts the top margin to libGDX's bottom-up y: with a screen height of 1000, marginTop 100
    // and height 60, y = 1000 - 100 - 60 = 840.
    inputTxt.setY(Gdx.graphics.getHeight() - marginTop - height);
    stage.addActor(inputTxt);
  }

  @Override
  public void hideTextField(String type) {
    TextField txt = mapTextField.get(type);
    if (txt != null) {
      txt.setVisible(false);
    }
  }

  @Override
  public String getString(String type) {
    // The type must have been created first. For an unknown type, get returns null and the getText
    // call throws a NullPointerException.
    return mapTextField.get(type).getText();
  }

  @Override
  public void visibleTextField(String type) {
    TextField txt = mapTextField.get(type);
    if (txt != null) {
      txt.setVisible(true);
    }
  }

  @Override
  public void toast(String toast, boolean longDelay) {
    Gdx.app.log(tag, "Toast : " + toast);
  }

  @Override
  public void showAds(boolean stt) {

  }

  @Override
  public void getMap(String mapFile, int mapData) {
    ReadData.getMap(mapFile, mapData);
  }

  @Override
  public void openStore(String appName) {

  }

  @Override
  public void sharePng(FileHandle file, String appName) {
    Gdx.app.log(tag, "sharePng : " + file.path() + "| " + appName);
  }

  @Override
  public void downloadPictureAsync(String url, String fileName, int imgWidth, int imgHeight, String type, IPictureDownloadListener listener) {

  }

}

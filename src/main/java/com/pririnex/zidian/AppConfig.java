/*
 * Holds the app's display and speech preferences in one AppConfig object kept in the config
 * database from DataService, plus static PrefOption tables that list each setting's choices.
 * getConfig loads the object once into the static config field, save stores and commits it, and 重置
 * deletes it so the next load starts fresh. The static 应用 helpers skip null arguments, push an
 * option's int into a view or speaker, and return config, which stays null until getConfig or read
 * has run.
 */
package com.pririnex.zidian;

import android.view.View;
import android.widget.TextView;

import com.db4o.ObjectSet;
import com.pririnex.client.service.DataService;
import com.pririnex.client.zidian.lib.MainActivity;
import com.pririnex.client.zidian.services.SoundService;

import java.util.ArrayList;
import java.util.List;

public class AppConfig {
  /**
   * Sizes for setTextSize, in scaled pixels; as in every table here, 默认 repeats a later entry's
   * value (here 14), so equals treats the two as one choice.
   */
  public static PrefOption[] 字体大小 = new PrefOption[] {new PrefOption("默认", 14), new PrefOption("10", 10), new PrefOption("11", 11),
      new PrefOption("12", 12), new PrefOption("14", 14), new PrefOption("16", 16), new PrefOption("18", 18), new PrefOption("20", 20),
      new PrefOption("22", 22), new PrefOption("24", 24), new PrefOption("26", 26), new PrefOption("28", 28), new PrefOption("32", 32),
      new PrefOption("36", 36), new PrefOption("40", 40)};
  /**
   * 默认 maps to 18, the same value as the "18" entry.
   */
  public static PrefOption[] 标题字体大小 = new PrefOption[] {new PrefOption("默认", 18), new PrefOption("10", 10), new PrefOption("11", 11),
      new PrefOption("12", 12), new PrefOption("14", 14), new PrefOption("16", 16), new PrefOption("18", 18), new PrefOption("22", 22),
      new PrefOption("26", 26), new PrefOption("28", 28), new PrefOption("32", 32), new PrefOption("36", 36), new PrefOption("40", 40)};
  /**
   * 默认 and 快 both hold 1.
   */
  public static PrefOption[] 开场动画 = new PrefOption[] {new PrefOption("默认", 1), new PrefOption("无", -1), new PrefOption("快", 1),
      new PrefOption("中", 2), new PrefOption("慢", 3), new PrefOption("超慢", 5)};
  public static PrefOption[] 分栏列表 = new PrefOption[] {new PrefOption("默认", 2), new PrefOption("1栏", 1), new PrefOption("2栏", 2),
      new PrefOption("3栏", 3), new PrefOption("4栏", 4), new PrefOption("5栏", 5)};
  /**
   * ColorOption entries have no label, only the int given to setTextColor.
   */
  public static PrefOption[] 字体颜色 = new PrefOption[] {new PrefOption("默认", -13421773), new ColorOption(-15658735), new ColorOption(-13421773), new ColorOption(-10066330),
      new ColorOption(-7829368), new ColorOption(-5592406), new ColorOption(-1118482), new ColorOption(-1), new ColorOption(-17548), new ColorOption(-14238465),
      new ColorOption(-8206745), new ColorOption(-6301953)};

  /**
   * value feeds 应用背景 and value2 feeds 应用背景2; 默认 shares value -1 with ColorOption(-1, -7829368) but
   * not its value2, yet equals still matches them.
   */
  public static PrefOption[] 背景颜色 = new PrefOption[] {new PrefOption("默认", -1, -5592406), new ColorOption(-15695, -48629), new ColorOption(-8011, -34816),
      new ColorOption(-19786, -59354), new ColorOption(-17675, -63448), new ColorOption(-2569473, -64040), new ColorOption(-4592897, -12644097),
      new ColorOption(-5308474, -16145921), new ColorOption(-4066908, -16253094), new ColorOption(-1, -7829368), new ColorOption(-1118482, -7829368),
      new ColorOption(-5592406, -7829368), new ColorOption(-7829368, -10066330), new ColorOption(-10066330, -13421773), new ColorOption(-13421773, -15658735),
      new ColorOption(-15658735, -11184811), new ColorOption(-16777216, -13421773)};
  /**
   * 默认 and 白天 both hold 0.
   */
  public static PrefOption[] 显示模式 = new PrefOption[] {new PrefOption("默认", 0), new PrefOption("白天", 0), new PrefOption("阴天", 1), new PrefOption("傍晚", 2),
      new PrefOption("晚上", 3), new PrefOption("被窝", 4), new PrefOption("女生", 5), new PrefOption("男生", 6), new PrefOption("教师", 7), new PrefOption("教授", 8)};
  /**
   * 0 means no shadow layer is set, since 应用字体阴影 skips values below 1.
   */
  public static PrefOption[] 投影列表 = new PrefOption[] {new PrefOption("默认", 0), new PrefOption("(无)", 0), new PrefOption("1", 1), new PrefOption("2", 2),
      new PrefOption("4", 4), new PrefOption("6", 6), new PrefOption("10", 10), new PrefOption("12", 12), new PrefOption("14", 14),
      new PrefOption("20", 20)};
  /**
   * Hours, e.g. 3日 is 3 × 24 = 72; 禁用 is -1.
   */
  public static PrefOption[] 每日一推列表 = new PrefOption[] {new PrefOption("默认", 24), new PrefOption("3小时", 3), new PrefOption("半日", 12),
      new PrefOption("1日", 24), new PrefOption("3日", 72), new PrefOption("4日", 96), new PrefOption("7日", 168), new PrefOption("禁用", -1)};
  public static PrefOption[] 语音语调选项列表 = new PrefOption[] {new PrefOption("默认", 3), new PrefOption("1", 1), new PrefOption("2", 2), new PrefOption("3", 3),
      new PrefOption("4", 4), new PrefOption("5", 5), new PrefOption("6", 6), new PrefOption("7", 7), new PrefOption("8", 8), new PrefOption("9", 9),};
  public static PrefOption[] 语音语速选项列表 = new PrefOption[] {new PrefOption("默认", 5), new PrefOption("1", 1), new PrefOption("2", 2), new PrefOption("3", 3),
      new PrefOption("4", 4), new PrefOption("5", 5), new PrefOption("6", 6), new PrefOption("7", 7), new PrefOption("8", 8), new PrefOption("9", 9),};
  /**
   * Indices passed to setSpeaker by 应用语音, just as the pitch and speed tables feed setPitch and
   * setSpeed.
   */
  public static PrefOption[] 语音人声选项列表 = new PrefOption[] {new PrefOption("默认", 0), new PrefOption("小敏", 0), new PrefOption("小基", 1), new PrefOption("小丫", 2),
      new PrefOption("小辉", 3), new PrefOption("小魅", 4), new PrefOption("小朱", 5), new PrefOption("小筷", 6), new PrefOption("小哥", 7)

  };

  /**
   * Copies the entries, in order and as the same objects, into a new raw ArrayList.
   */
  public static List list(PrefOption[] list) {
    List l = new ArrayList();
    for (PrefOption obj : list) {
      l.add(obj);
    }
    return l;
  }

  /**
   * Shared by every static method; null before the first getConfig or read, and again after 重置.
   */
  static AppConfig config;
  /**
   * Each option field holds the entry chosen from its table, or null if never set, which the
   * helpers treat as no change.
   */
  PrefOption 内容字体;
  PrefOption 内容字体颜色;
  PrefOption 内容正文字体大小;
  PrefOption 内容标题字体大小;
  PrefOption 内容背景颜色;
  PrefOption 开场动画时间;// 开场动画时间,值越大越慢,-1不显示
  PrefOption 分栏数目;
  PrefOption 语音人声;
  PrefOption 语音语速;
  PrefOption 语音语调;
  // 应用显示模式（阴天、傍晚、被窝……）
  PrefOption 应用显示模式;
  // 开启文字投影提升阴影效果
  PrefOption 文字投影;
  // 是否启用这个参数设置
  boolean 可用;

  // 每日一推时间（-1表示禁用）
  PrefOption 每日一推;

  /**
   * Reads the database only on the first call or after config has been set back to null.
   */
  public static AppConfig getConfig() {
    if (config == null) {
      config = AppConfig.read();
    }
    return config;
  }

  public static AppConfig 应用字体大小(TextView tv, PrefOption pz) {
    if (tv != null && pz != null) {
      tv.setTextSize(pz.getValue());
    }
    return config;
  }

  /**
   * size is added to the value, e.g. 14 with size 4 gives setTextSize(18).
   */
  public static AppConfig 应用字体大小(TextView tv, PrefOption pz, int size) {
    if (tv != null && pz != null) {
      tv.setTextSize(pz.getValue() + size);
    }
    return config;
  }

  /**
   * Only a positive value becomes the radius, with zero offset and the fixed colour 0x99000000; 0
   * or -1 leaves any existing shadow untouched.
   */
  public static AppConfig 应用字体阴影(TextView tv, PrefOption pz) {
    if (tv != null && pz != null) {
      if (pz.getValue() > 0)
        tv.setShadowLayer(pz.getValue(), 0, 0, 0x99000000);
    }
    return config;
  }

  public static AppConfig 应用背景(View tv, PrefOption pz) {
    if (tv != null && pz != null) {
      tv.setBackgroundColor(pz.getValue());
    }
    return config;
  }

  /**
   * i is added arithmetically to the packed colour int before it is applied.
   */
  public static AppConfig 应用背景(View tv, PrefOption pz, int i) {
    if (tv != null && pz != null) {
      tv.setBackgroundColor(pz.getValue() + i);
    }
    return config;
  }

  /**
   * Uses value2; options built with a single int leave it at 0.
   */
  public static AppConfig 应用背景2(View tv, PrefOption pz) {
    if (tv != null && pz != null) {
      tv.setBackgroundColor(pz.getValue2());
    }
    return config;
  }

  /**
   * alp is added arithmetically to the packed colour int.
   */
  public static AppConfig 应用字体颜色(TextView tv, PrefOption pz, int alp) {
    if (tv != null && pz != null) {
      tv.setTextColor(pz.getValue() + alp);
    }
    return config;
  }

  /**
   * Reads voice, pitch and speed from getConfig, loading it if needed, and applies each one only
   * when it is set.
   */
  public static AppConfig 应用语音(SoundService ss) {
    if (ss != null && ss.getSpeaker() != null) {
      if (AppConfig.getConfig().get语音人声() != null) {
        ss.getSpeaker().setSpeaker(AppConfig.getConfig().get语音人声().getValue());
      }
      if (AppConfig.getConfig().get语音语调() != null) {
        ss.getSpeaker().setPitch(AppConfig.getConfig().get语音语调().getValue());
      }
      if (AppConfig.getConfig().get语音语速() != null) {
        ss.getSpeaker().setSpeed(AppConfig.getConfig().get语音语速().getValue());
      }
    }
    return config;
  }

  public static AppConfig 应用字体颜色(TextView tv, PrefOption pz) {
    if (tv != null && pz != null) {
      tv.setTextColor(pz.getValue());
    }
    return config;
  }

  /**
   * 重置 clears this shared font to null.
   */
  public static AppConfig 应用字体(TextView tv) {
    if (tv != null) {
      tv.setTypeface(MainActivity.font);
    }
    return config;
  }

  /**
   * Takes the first stored record if any, else a new instance with null options and 可用 false;
   * either way it replaces any config already loaded.
   */
  public static AppConfig read() {
    // 存在有一条记录，否则没有设置，使用默认值
    ObjectSet<AppConfig> os = DataService.getConfigDB().query(AppConfig.class);
    if (os.size() == 0) {
      config = new AppConfig();
    }
    else {
      config = os.get(0);
    }
    return config;
  }

  /**
   * Changes memory only; nothing is stored until save.
   */
  public static void setConfig(AppConfig config) {
    AppConfig.config = config;
  }

  /**
   * 可用 is set before store and commit, so records read back have it true.
   */
  public static void save() {
    if (config != null) {
      config.set可用(true);
      DataService.getConfigDB().store(config);
      DataService.getConfigDB().commit();
    }
  }

  public PrefOption get开场动画时间() {
    return 开场动画时间;
  }

  public void set开场动画时间(PrefOption 开场动画时间) {
    this.开场动画时间 = 开场动画时间;
  }

  public PrefOption get内容标题字体大小() {
    return 内容标题字体大小;
  }

  public void set内容标题字体大小(PrefOption 内容标题字体大小) {
    this.内容标题字体大小 = 内容标题字体大小;
  }

  public PrefOption get内容正文字体大小() {
    return 内容正文字体大小;
  }

  public void set内容正文字体大小(PrefOption 内容正文字体大小) {
    this.内容正文字体大小 = 内容正文字体大小;
  }

  public PrefOption get内容字体() {
    return 内容字体;
  }

  public void set内容字体(PrefOption 内容字体) {
    this.内容字体 = 内容字体;
  }

  public PrefOption get内容字体颜色() {
    return 内容字体颜色;
  }

  public void set内容字体颜色(PrefOption 内容字体颜色) {
    this.内容字体颜色 = 内容字体颜色;
  }

  public PrefOption get内容背景颜色() {
    return 内容背景颜色;
  }

  public void set内容背景颜色(PrefOption 内容背景颜色) {
    this.内容背景颜色 = 内容背景颜色;
  }

  public PrefOption get应用显示模式() {
    return 应用显示模式;
  }

  public void set应用显示模式(PrefOption 应用显示模式) {
    this.应用显示模式 = 应用显示模式;
  }

  public PrefOption get分栏数目() {
    return 分栏数目;
  }

  public void set分栏数目(PrefOption 分栏数目) {
    this.分栏数目 = 分栏数目;
  }

  public PrefOption get文字投影() {
    return 文字投影;
  }

  public void set文字投影(PrefOption 文字投影) {
    this.文字投影 = 文字投影;
  }

  public PrefOption get每日一推() {
    return 每日一推;
  }

  public void set每日一推(PrefOption 每日一推) {
    this.每日一推 = 每日一推;
  }

  public boolean is可用() {
    return 可用;
  }

  public void set可用(boolean 可用) {
    this.可用 = 可用;
  }

  /**
   * Acts on the static config, not necessarily this instance; after the delete and commit, the
   * next getConfig reads again and builds a fresh default if no record remains.
   */
  public void 重置() {
    MainActivity.font = null;
    DataService.getConfigDB().delete(config);
    DataService.getConfigDB().commit();
    config = null;
  }

  public PrefOption get语音人声() {
    return 语音人声;
  }

  public void set语音人声(PrefOption 语音人声) {
    this.语音人声 = 语音人声;
  }

  public PrefOption get语音语速() {
    return 语音语速;
  }

  public void set语音语速(PrefOption 语音语速) {
    this.语音语速 = 语音语速;
  }

  public PrefOption get语音语调() {
    return 语音语调;
  }

  public void set语音语调(PrefOption 语音语调) {
    this.语音语调 = 语音语调;
  }
}

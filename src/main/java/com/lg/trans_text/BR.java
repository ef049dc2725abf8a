/*
 * Holds a fixed table of int ids, one per handler name, as public static final constants; _all
 * takes 0 and the handler names take 1 through 29 in alphabetical order, so each id is unique and
 * the ids run without gaps.
 */
package com.lg.trans_text;

public class BR {
  /**
   * Zero is kept for _all, so no handler name shares its id.
   */
  public static final int _all = 0;

  public static final int aboutHandler = 1;

  public static final int changeWatermarkHandler = 2;

  public static final int communityHandler = 3;

  public static final int conversatoinHandler = 4;

  public static final int detailHandler = 5;

  public static final int dubbingHandler = 6;

  public static final int editHandler = 7;

  public static final int edituserHandler = 8;

  public static final int fabulousHandler = 9;

  public static final int feedbackHandler = 10;

  public static final int heartHandler = 11;

  public static final int homeHandler = 12;

  public static final int improveHandler = 13;

  public static final int jigsawHandler = 14;

  public static final int layoutHandler = 15;

  public static final int lineHandler = 16;

  public static final int loginHandler = 17;

  public static final int matchHandler = 18;

  public static final int messageHandler = 19;

  public static final int mineHandler = 20;

  public static final int playHandler = 21;

  public static final int puzzleHandler = 22;

  public static final int releaseHandler = 23;

  public static final int settingHandler = 24;

  public static final int spliceHandler = 25;

  public static final int transformHandler = 26;

  public static final int trimHandler = 27;

  public static final int videoHandler = 28;

  /**
   * workHandler comes last alphabetically and so takes the highest id, 29.
   */
  public static final int workHandler = 29;
}

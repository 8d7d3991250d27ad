/*
 * Holds 141 fixed int arrays of attribute ids. Each is a public static final field, built once
 * when the class loads and never written by any code here. The class has no methods, so all work
 * with these arrays happens in the code that reads the fields. Every non-empty array lists its ids
 * in strictly ascending numeric order with no repeats. That is why, in arrays holding both kinds,
 * every 0x0101-prefixed id comes before every 0x7f03-prefixed id. The final modifier fixes only
 * each field's reference: elements stay assignable, and a write would be seen by every reader of
 * that field.
 */
package app.ui.attrs;

// Attribute id arrays of styleable resources (framework and app attributes).
public final class StyleableAttrs {
  /**
   * Holds 29 ids, so valid indices run 0 to 28. Position is the only thing that tells entries
   * apart. Inserting one id anywhere before the end moves 0x7f03036a from index 28 to 29, and
   * index 28 then yields 0x7f030360. A reader that picks entries by index would see that shift.
   */
  public static final int[] attrIdGroup1 = new int[] {
      0x7f030045,
      0x7f030046,
      0x7f030047,
      0x7f0300cf,
      0x7f0300d0,
      0x7f0300d1,
      0x7f0300d2,
      0x7f0300d3,
      0x7f0300d4,
      0x7f0300ec,
      0x7f030101,
      0x7f030102,
      0x7f030126,
      0x7f03016c,
      0x7f030171,
      0x7f030176,
      0x7f030177,
      0x7f030185,
      0x7f030198,
      0x7f0301a5,
      0x7f03021a,
      0x7f030250,
      0x7f03027d,
      0x7f03028f,
      0x7f030290,
      0x7f0302fe,
      0x7f030301,
      0x7f030360,
      0x7f03036a
};

  /**
   * A one-element array: its length is 1 and only index 0 reads without throwing. The same id is
   * also index 0 of attrIdGroup44 and attrIdGroup73, but each of those arrays stores its own copy.
   */
  public static final int[] attrIdGroup2 = new int[] {
      0x010100b3
};

  /**
   * A single id, which is also index 0 of attrIdGroup27 and index 11 of attrIdGroup37. The same
   * value can sit at a different position in each array that holds it.
   */
  public static final int[] attrIdGroup3 = new int[] {
      0x0101013f
};

  /**
   * An empty initializer makes a length-0 array, not null. A for-each loop over it runs zero
   * times, and Arrays.binarySearch on it returns -1, meaning insertion point 0. Reading index 0
   * throws ArrayIndexOutOfBoundsException.
   */
  public static final int[] attrIdGroup4 = new int[] {
      
};

  /**
   * Six ids. Five of them also appear in attrIdGroup1, but 0x7f0300b3 does not, so this array is
   * not a subset of that one.
   */
  public static final int[] attrIdGroup5 = new int[] {
      0x7f030045,
      0x7f030046,
      0x7f0300b3,
      0x7f03016c,
      0x7f030301,
      0x7f03036a
};

  /**
   * Two ids in ascending order. Arrays.binarySearch for 0x7f030199 returns 1. For an id between
   * the two, such as 0x7f030150, it returns -2, which encodes insertion point 1. That only holds
   * while the order is kept.
   */
  public static final int[] attrIdGroup6 = new int[] {
      0x7f030130,
      0x7f030199
};

  /**
   * Three consecutive ids with no gap, so index i holds 0x7f030026 plus i. For example, index 2 is
   * 0x7f030028.
   */
  public static final int[] attrIdGroup7 = new int[] {
      0x7f030026,
      0x7f030027,
      0x7f030028
};

  /**
   * Eight ids: one 0x0101-prefixed id at index 0, then seven 0x7f03-prefixed ids. Ascending order
   * puts the split at index 1.
   */
  public static final int[] attrIdGroup8 = new int[] {
      0x010100f2,
      0x7f03006e,
      0x7f03006f,
      0x7f030201,
      0x7f030202,
      0x7f03024d,
      0x7f0302db,
      0x7f0302dc
};

  /**
   * Same six ids in the same order as attrIdGroup121, yet a separate array object. Assigning an
   * element here leaves attrIdGroup121 unchanged. The two compare equal with Arrays.equals but not
   * with ==.
   */
  public static final int[] attrIdGroup9 = new int[] {
      0x0101011c,
      0x01010194,
      0x01010195,
      0x01010196,
      0x0101030c,
      0x0101030d
};

  /**
   * Two ids. 0x01010199 sits at index 1 here, index 0 of attrIdGroup11, and is the sole entry of
   * attrIdGroup122.
   */
  public static final int[] attrIdGroup10 = new int[] {
      0x010100d0,
      0x01010199
};

  /**
   * Four ids, the last three consecutive: 0x01010449 through 0x0101044b at indices 1 to 3.
   */
  public static final int[] attrIdGroup11 = new int[] {
      0x01010199,
      0x01010449,
      0x0101044a,
      0x0101044b
};

  /**
   * Six ids split three and three: indices 0 to 2 hold 0x0101-prefixed ids and 3 to 5 hold
   * 0x7f03-prefixed ids. 0x7f030126 at index 3 recurs in attrIdGroup1, attrIdGroup23,
   * attrIdGroup51, attrIdGroup93 and attrIdGroup117.
   */
  public static final int[] attrIdGroup12 = new int[] {
      0x010100d4,
      0x0101048f,
      0x01010540,
      0x7f030126,
      0x7f030131,
      0x7f0301f9
};

  /**
   * A gap-free run of four, so its length equals last minus first plus one: 0x7f0302f4 -
   * 0x7f0302f1 + 1 = 4.
   */
  public static final int[] attrIdGroup13 = new int[] {
      0x7f0302f1,
      0x7f0302f2,
      0x7f0302f3,
      0x7f0302f4
};

  /**
   * Two adjacent ids at indices 0 and 1.
   */
  public static final int[] attrIdGroup14 = new int[] {
      0x7f0301f6,
      0x7f0301f7
};

  /**
   * Another empty array of length 0. Each empty initializer creates its own object, so
   * attrIdGroup4 == attrIdGroup15 is false even though both are empty.
   */
  public static final int[] attrIdGroup15 = new int[] {
      
};

  /**
   * Four ids: one 0x0101-prefixed id at index 0, then 0x7f0302ed, 0x7f03035e and 0x7f03035f.
   */
  public static final int[] attrIdGroup16 = new int[] {
      0x01010119,
      0x7f0302ed,
      0x7f03035e,
      0x7f03035f
};

  /**
   * Four ids. 0x01010142 at index 0 also appears in attrIdGroup124, at index 2, then the run
   * 0x7f03035b to 0x7f03035d follows.
   */
  public static final int[] attrIdGroup17 = new int[] {
      0x01010142,
      0x7f03035b,
      0x7f03035c,
      0x7f03035d
};

  /**
   * Seven ids, all 0x0101-prefixed. 0x01010034 at index 0 also opens attrIdGroup19, attrIdGroup31
   * and attrIdGroup132.
   */
  public static final int[] attrIdGroup18 = new int[] {
      0x01010034,
      0x0101016d,
      0x0101016e,
      0x0101016f,
      0x01010170,
      0x01010392,
      0x01010393
};

  /**
   * 22 ids, indices 0 to 21. The last four (0x7f03015a, 0x7f030163, 0x7f03032c, 0x7f03034c) also
   * close attrIdGroup129, where they sit at indices 12 to 15 instead of 18 to 21.
   */
  public static final int[] attrIdGroup19 = new int[] {
      0x01010034,
      0x7f03003f,
      0x7f030040,
      0x7f030041,
      0x7f030042,
      0x7f030043,
      0x7f030114,
      0x7f030115,
      0x7f030116,
      0x7f030117,
      0x7f030119,
      0x7f03011a,
      0x7f03011b,
      0x7f03011c,
      0x7f030127,
      0x7f030144,
      0x7f03015a,
      0x7f030163,
      0x7f0301b0,
      0x7f0301fb,
      0x7f03032c,
      0x7f03034c
};

  /**
   * The largest array: 127 ids, indices 0 to 126. Two 0x0101-prefixed ids sit at 0 and 1, and the
   * rest run from 0x7f030002 to 0x7f0303a0. The runs have gaps; for example, 0x7f03000f is absent
   * between 0x7f03000e and 0x7f030010. Index arithmetic from the first id therefore fails, so
   * locate an id by search.
   */
  public static final int[] attrIdGroup20 = new int[] {
      0x01010057,
      0x010100ae,
      0x7f030002,
      0x7f030003,
      0x7f030004,
      0x7f030005,
      0x7f030006,
      0x7f030007,
      0x7f030008,
      0x7f030009,
      0x7f03000a,
      0x7f03000b,
      0x7f03000c,
      0x7f03000d,
      0x7f03000e,
      0x7f030010,
      0x7f030011,
      0x7f030012,
      0x7f030013,
      0x7f030014,
      0x7f030015,
      0x7f030016,
      0x7f030017,
      0x7f030018,
      0x7f030019,
      0x7f03001a,
      0x7f03001b,
      0x7f03001c,
      0x7f03001d,
      0x7f03001e,
      0x7f03001f,
      0x7f030020,
      0x7f030021,
      0x7f030022,
      0x7f030025,
      0x7f03002a,
      0x7f03002b,
      0x7f03002c,
      0x7f03002d,
      0x7f03003e,
      0x7f030058,
      0x7f030067,
      0x7f030068,
      0x7f030069,
      0x7f03006a,
      0x7f03006b,
      0x7f030071,
      0x7f030072,
      0x7f03008b,
      0x7f030090,
      0x7f0300b9,
      0x7f0300ba,
      0x7f0300bb,
      0x7f0300bc,
      0x7f0300bd,
      0x7f0300be,
      0x7f0300bf,
      0x7f0300c0,
      0x7f0300c1,
      0x7f0300c4,
      0x7f0300dc,
      0x7f0300f8,
      0x7f0300fd,
      0x7f0300fe,
      0x7f030103,
      0x7f030105,
      0x7f03011e,
      0x7f03011f,
      0x7f030122,
      0x7f030123,
      0x7f030125,
      0x7f030176,
      0x7f030193,
      0x7f0301fd,
      0x7f0301fe,
      0x7f0301ff,
      0x7f030200,
      0x7f030203,
      0x7f030204,
      0x7f030205,
      0x7f030206,
      0x7f030207,
      0x7f030208,
      0x7f030209,
      0x7f03020a,
      0x7f03020b,
      0x7f030269,
      0x7f03026a,
      0x7f03026b,
      0x7f03027c,
      0x7f03027e,
      0x7f030297,
      0x7f030299,
      0x7f03029a,
      0x7f03029b,
      0x7f0302cb,
      0x7f0302ce,
      0x7f0302d0,
      0x7f0302d1,
      0x7f0302e5,
      0x7f0302e6,
      0x7f03030a,
      0x7f030337,
      0x7f030338,
      0x7f030339,
      0x7f03033a,
      0x7f03033c,
      0x7f03033d,
      0x7f03033e,
      0x7f03033f,
      0x7f030347,
      0x7f030348,
      0x7f03036c,
      0x7f03036d,
      0x7f03036e,
      0x7f03036f,
      0x7f030388,
      0x7f030397,
      0x7f030398,
      0x7f030399,
      0x7f03039a,
      0x7f03039b,
      0x7f03039c,
      0x7f03039d,
      0x7f03039e,
      0x7f03039f,
      0x7f0303a0
};

  /**
   * Two ids. 0x7f0302d0 at index 1 is also an entry of attrIdGroup20.
   */
  public static final int[] attrIdGroup21 = new int[] {
      0x0101030e,
      0x7f0302d0
};

  /**
   * Six ids, with the consecutive run 0x7f030139 to 0x7f03013c at indices 1 to 4.
   */
  public static final int[] attrIdGroup22 = new int[] {
      0x7f030048,
      0x7f030139,
      0x7f03013a,
      0x7f03013b,
      0x7f03013c,
      0x7f030172
};

  /**
   * Ten ids. The first, 0x7f030126, and the last, 0x7f030231, also bound attrIdGroup93, which
   * holds a different middle set near 0x7f0301a0.
   */
  public static final int[] attrIdGroup23 = new int[] {
      0x7f030126,
      0x7f03019f,
      0x7f0301a1,
      0x7f0301a3,
      0x7f0301a4,
      0x7f0301a8,
      0x7f0301a9,
      0x7f0301aa,
      0x7f0301af,
      0x7f030231
};

  /**
   * Four ids with one gap: 0x7f030051 is skipped between 0x7f030050 and 0x7f030052. That skipped
   * id is the sole entry of attrIdGroup112.
   */
  public static final int[] attrIdGroup24 = new int[] {
      0x7f03004f,
      0x7f030050,
      0x7f030052,
      0x7f030053
};

  /**
   * One-element array; any index other than 0 throws.
   */
  public static final int[] attrIdGroup25 = new int[] {
      0x7f030031
};

  /**
   * Two ids, 0x7f030296 then 0x7f0302d3.
   */
  public static final int[] attrIdGroup26 = new int[] {
      0x7f030296,
      0x7f0302d3
};

  /**
   * Thirteen ids. Two 0x0101-prefixed ids sit at indices 0 and 1. Then come the runs 0x7f030075 to
   * 0x7f03007a at indices 2 to 7 and 0x7f0300d5 to 0x7f0300d9 at indices 8 to 12.
   */
  public static final int[] attrIdGroup27 = new int[] {
      0x0101013f,
      0x01010140,
      0x7f030075,
      0x7f030076,
      0x7f030077,
      0x7f030078,
      0x7f030079,
      0x7f03007a,
      0x7f0300d5,
      0x7f0300d6,
      0x7f0300d7,
      0x7f0300d8,
      0x7f0300d9
};

  /**
   * Ten consecutive ids, so index i holds 0x7f03007c plus i; index 9 is 0x7f030085.
   */
  public static final int[] attrIdGroup28 = new int[] {
      0x7f03007c,
      0x7f03007d,
      0x7f03007e,
      0x7f03007f,
      0x7f030080,
      0x7f030081,
      0x7f030082,
      0x7f030083,
      0x7f030084,
      0x7f030085
};

  /**
   * Six ids, all of which also appear in attrIdGroup125 and attrIdGroup126. Those arrays add
   * 0x0101036b, 0x0101036c, 0x7f03030c and 0x7f03030d. Keeping ascending order puts the added ids
   * at indices 3, 4, 8 and 9 there.
   */
  public static final int[] attrIdGroup29 = new int[] {
      0x010101ef,
      0x010101f0,
      0x010101f1,
      0x7f030100,
      0x7f030304,
      0x7f030305
};

  /**
   * Four ids: one 0x0101-prefixed id, then the consecutive 0x7f030088 to 0x7f03008a.
   */
  public static final int[] attrIdGroup30 = new int[] {
      0x01010108,
      0x7f030088,
      0x7f030089,
      0x7f03008a
};

  /**
   * 34 ids, indices 0 to 33: five 0x0101-prefixed ids, then 29 0x7f03-prefixed ones. 0x7f030170,
   * 0x7f0302a5 and 0x7f0302d7 also appear in attrIdGroup51.
   */
  public static final int[] attrIdGroup31 = new int[] {
      0x01010034,
      0x010100ab,
      0x0101011f,
      0x0101014f,
      0x010101e5,
      0x7f03008d,
      0x7f03008e,
      0x7f03008f,
      0x7f030091,
      0x7f030092,
      0x7f030093,
      0x7f030095,
      0x7f030096,
      0x7f030097,
      0x7f030098,
      0x7f030099,
      0x7f03009a,
      0x7f03009f,
      0x7f0300a0,
      0x7f0300a1,
      0x7f0300ac,
      0x7f0300ad,
      0x7f0300ae,
      0x7f0300af,
      0x7f0300b0,
      0x7f0300b1,
      0x7f0300b2,
      0x7f030170,
      0x7f030186,
      0x7f03018b,
      0x7f0302a5,
      0x7f0302d7,
      0x7f030349,
      0x7f030351
};

  /**
   * Six ids. The first four lie in the span attrIdGroup31 covers, yet none is in that array: it
   * jumps from 0x7f03009a to 0x7f03009f, and 0x7f03008c precedes its first app id.
   */
  public static final int[] attrIdGroup32 = new int[] {
      0x7f03008c,
      0x7f03009b,
      0x7f03009c,
      0x7f03009d,
      0x7f0302dd,
      0x7f0302df
};

  /**
   * Sixteen ids, including the run 0x7f030132 to 0x7f030138 at indices 3 to 9.
   */
  public static final int[] attrIdGroup33 = new int[] {
      0x7f0300b6,
      0x7f0300b7,
      0x7f0300da,
      0x7f030132,
      0x7f030133,
      0x7f030134,
      0x7f030135,
      0x7f030136,
      0x7f030137,
      0x7f030138,
      0x7f0302c6,
      0x7f0302c8,
      0x7f0302f6,
      0x7f030360,
      0x7f030361,
      0x7f03036b
};

  /**
   * Two adjacent ids just below 0x7f0301ba. The long runs of attrIdGroup37 and attrIdGroup38 start
   * at 0x7f0301ba, so these two are not part of them.
   */
  public static final int[] attrIdGroup34 = new int[] {
      0x7f0301b8,
      0x7f0301b9
};

  /**
   * Five ids. 0x010101a5 at index 0 is also the first entry of attrIdGroup60.
   */
  public static final int[] attrIdGroup35 = new int[] {
      0x010101a5,
      0x0101031f,
      0x01010647,
      0x7f030032,
      0x7f0301ae
};

  /**
   * Four ids: one 0x0101-prefixed id, then three 0x7f03-prefixed ids, with a gap between
   * 0x7f03006c and 0x7f030073.
   */
  public static final int[] attrIdGroup36 = new int[] {
      0x01010107,
      0x7f03006c,
      0x7f030073,
      0x7f030074
};

  /**
   * 124 ids, indices 0 to 123. 27 are 0x0101-prefixed at indices 0 to 26, and 97 are
   * 0x7f03-prefixed at 27 to 123. attrIdGroup41 is close to it, but neither contains the other:
   * this array has 0x7f0300cb and that one has 0x7f030249.
   */
  public static final int[] attrIdGroup37 = new int[] {
      0x010100c4,
      0x010100d0,
      0x010100dc,
      0x010100f4,
      0x010100f5,
      0x010100f7,
      0x010100f8,
      0x010100f9,
      0x010100fa,
      0x0101011f,
      0x01010120,
      0x0101013f,
      0x01010140,
      0x0101031f,
      0x01010320,
      0x01010321,
      0x01010322,
      0x01010323,
      0x01010324,
      0x01010325,
      0x01010326,
      0x01010327,
      0x01010328,
      0x010103b5,
      0x010103b6,
      0x010103fa,
      0x01010440,
      0x7f030035,
      0x7f030036,
      0x7f03004b,
      0x7f03004c,
      0x7f03004d,
      0x7f030086,
      0x7f0300ca,
      0x7f0300cb,
      0x7f030113,
      0x7f030146,
      0x7f030147,
      0x7f030148,
      0x7f030149,
      0x7f03014a,
      0x7f03014b,
      0x7f03014c,
      0x7f03014d,
      0x7f03014e,
      0x7f03014f,
      0x7f030150,
      0x7f030151,
      0x7f030152,
      0x7f030154,
      0x7f030155,
      0x7f030156,
      0x7f030157,
      0x7f030158,
      0x7f03016a,
      0x7f0301ba,
      0x7f0301bb,
      0x7f0301bc,
      0x7f0301bd,
      0x7f0301be,
      0x7f0301bf,
      0x7f0301c0,
      0x7f0301c1,
      0x7f0301c2,
      0x7f0301c3,
      0x7f0301c4,
      0x7f0301c5,
      0x7f0301c6,
      0x7f0301c7,
      0x7f0301c8,
      0x7f0301c9,
      0x7f0301ca,
      0x7f0301cb,
      0x7f0301cc,
      0x7f0301cd,
      0x7f0301ce,
      0x7f0301cf,
      0x7f0301d0,
      0x7f0301d1,
      0x7f0301d2,
      0x7f0301d3,
      0x7f0301d4,
      0x7f0301d5,
      0x7f0301d6,
      0x7f0301d7,
      0x7f0301d8,
      0x7f0301d9,
      0x7f0301da,
      0x7f0301db,
      0x7f0301dc,
      0x7f0301dd,
      0x7f0301de,
      0x7f0301df,
      0x7f0301e0,
      0x7f0301e1,
      0x7f0301e2,
      0x7f0301e3,
      0x7f0301e4,
      0x7f0301e5,
      0x7f0301e6,
      0x7f0301e7,
      0x7f0301e9,
      0x7f0301ea,
      0x7f0301eb,
      0x7f0301ec,
      0x7f0301ed,
      0x7f0301ee,
      0x7f0301ef,
      0x7f0301f0,
      0x7f0301f1,
      0x7f0301f4,
      0x7f0301f8,
      0x7f030247,
      0x7f030248,
      0x7f030271,
      0x7f030279,
      0x7f03027b,
      0x7f030291,
      0x7f030292,
      0x7f030293,
      0x7f030377,
      0x7f030379,
      0x7f03037b,
      0x7f03038d
};

  /**
   * 115 ids sharing the long run from 0x7f0301ba with attrIdGroup37. It adds 0x010100d5 to
   * 0x010100d9 and 0x7f0300a5 to 0x7f0300a9, which that array lacks. Because of this, positions
   * diverge early: 0x0101013f is index 16 here but index 11 there.
   */
  public static final int[] attrIdGroup38 = new int[] {
      0x010100c4,
      0x010100d5,
      0x010100d6,
      0x010100d7,
      0x010100d8,
      0x010100d9,
      0x010100dc,
      0x010100f4,
      0x010100f5,
      0x010100f6,
      0x010100f7,
      0x010100f8,
      0x010100f9,
      0x010100fa,
      0x0101011f,
      0x01010120,
      0x0101013f,
      0x01010140,
      0x010103b3,
      0x010103b4,
      0x010103b5,
      0x010103b6,
      0x01010440,
      0x0101053b,
      0x0101053c,
      0x7f03004b,
      0x7f03004c,
      0x7f03004d,
      0x7f030086,
      0x7f0300a5,
      0x7f0300a6,
      0x7f0300a7,
      0x7f0300a8,
      0x7f0300a9,
      0x7f0300c7,
      0x7f0300ca,
      0x7f0300cb,
      0x7f030146,
      0x7f030147,
      0x7f030148,
      0x7f030149,
      0x7f03014a,
      0x7f03014b,
      0x7f03014c,
      0x7f03014d,
      0x7f03014e,
      0x7f03014f,
      0x7f030150,
      0x7f030151,
      0x7f030152,
      0x7f030154,
      0x7f030155,
      0x7f030156,
      0x7f030157,
      0x7f030158,
      0x7f03016a,
      0x7f0301b2,
      0x7f0301ba,
      0x7f0301bb,
      0x7f0301bc,
      0x7f0301bd,
      0x7f0301be,
      0x7f0301bf,
      0x7f0301c0,
      0x7f0301c1,
      0x7f0301c2,
      0x7f0301c3,
      0x7f0301c4,
      0x7f0301c5,
      0x7f0301c6,
      0x7f0301c7,
      0x7f0301c8,
      0x7f0301c9,
      0x7f0301ca,
      0x7f0301cb,
      0x7f0301cc,
      0x7f0301cd,
      0x7f0301ce,
      0x7f0301cf,
      0x7f0301d0,
      0x7f0301d1,
      0x7f0301d2,
      0x7f0301d3,
      0x7f0301d4,
      0x7f0301d5,
      0x7f0301d6,
      0x7f0301d7,
      0x7f0301d8,
      0x7f0301d9,
      0x7f0301da,
      0x7f0301db,
      0x7f0301dc,
      0x7f0301dd,
      0x7f0301de,
      0x7f0301df,
      0x7f0301e0,
      0x7f0301e1,
      0x7f0301e2,
      0x7f0301e3,
      0x7f0301e4,
      0x7f0301e5,
      0x7f0301e6,
      0x7f0301e7,
      0x7f0301e9,
      0x7f0301ea,
      0x7f0301eb,
      0x7f0301ec,
      0x7f0301ed,
      0x7f0301ee,
      0x7f0301ef,
      0x7f0301f0,
      0x7f0301f1,
      0x7f0301f4,
      0x7f0301f5,
      0x7f0301f8
};

  /**
   * Four consecutive ids, 0x7f03029c to 0x7f03029f, at indices 0 to 3.
   */
  public static final int[] attrIdGroup39 = new int[] {
      0x7f03029c,
      0x7f03029d,
      0x7f03029e,
      0x7f03029f
};

  /**
   * Two ids, 0x7f0300cd and 0x7f03027a, at indices 0 and 1.
   */
  public static final int[] attrIdGroup40 = new int[] {
      0x7f0300cd,
      0x7f03027a
};

  /**
   * 108 ids, matching attrIdGroup37 only through index 33. At index 34 this array holds 0x7f030113
   * while attrIdGroup37 holds 0x7f0300cb. It also omits many ids from the 0x7f0301ba run, such as
   * 0x7f0301bd to 0x7f0301bf, and adds 0x7f030249.
   */
  public static final int[] attrIdGroup41 = new int[] {
      0x010100c4,
      0x010100d0,
      0x010100dc,
      0x010100f4,
      0x010100f5,
      0x010100f7,
      0x010100f8,
      0x010100f9,
      0x010100fa,
      0x0101011f,
      0x01010120,
      0x0101013f,
      0x01010140,
      0x0101031f,
      0x01010320,
      0x01010321,
      0x01010322,
      0x01010323,
      0x01010324,
      0x01010325,
      0x01010326,
      0x01010327,
      0x01010328,
      0x010103b5,
      0x010103b6,
      0x010103fa,
      0x01010440,
      0x7f030035,
      0x7f030036,
      0x7f03004b,
      0x7f03004c,
      0x7f03004d,
      0x7f030086,
      0x7f0300ca,
      0x7f030113,
      0x7f030146,
      0x7f030147,
      0x7f030148,
      0x7f030149,
      0x7f03014a,
      0x7f03014b,
      0x7f03014c,
      0x7f03014d,
      0x7f03014e,
      0x7f03014f,
      0x7f030150,
      0x7f030151,
      0x7f030152,
      0x7f030154,
      0x7f030155,
      0x7f030156,
      0x7f030157,
      0x7f030158,
      0x7f03016a,
      0x7f0301ba,
      0x7f0301bb,
      0x7f0301bc,
      0x7f0301c0,
      0x7f0301c4,
      0x7f0301c5,
      0x7f0301c6,
      0x7f0301c9,
      0x7f0301ca,
      0x7f0301cb,
      0x7f0301cc,
      0x7f0301cd,
      0x7f0301ce,
      0x7f0301cf,
      0x7f0301d0,
      0x7f0301d1,
      0x7f0301d2,
      0x7f0301d3,
      0x7f0301d4,
      0x7f0301d7,
      0x7f0301dc,
      0x7f0301dd,
      0x7f0301e0,
      0x7f0301e1,
      0x7f0301e2,
      0x7f0301e3,
      0x7f0301e4,
      0x7f0301e5,
      0x7f0301e6,
      0x7f0301e7,
      0x7f0301e9,
      0x7f0301ea,
      0x7f0301eb,
      0x7f0301ec,
      0x7f0301ed,
      0x7f0301ee,
      0x7f0301ef,
      0x7f0301f0,
      0x7f0301f1,
      0x7f0301f4,
      0x7f0301f8,
      0x7f030247,
      0x7f030248,
      0x7f030249,
      0x7f030271,
      0x7f030279,
      0x7f03027b,
      0x7f030291,
      0x7f030292,
      0x7f030293,
      0x7f030377,
      0x7f030379,
      0x7f03037b,
      0x7f03038d
};

  /**
   * 122 ids. It includes 0x010101b5 and 0x010101b6, which attrIdGroup37 lacks. It omits 0x7f0301cc
   * and 0x7f0301e3 from the 0x7f0301ba run, so ids after those points sit one or two places
   * earlier than in a gap-free run.
   */
  public static final int[] attrIdGroup42 = new int[] {
      0x010100c4,
      0x010100d0,
      0x010100dc,
      0x010100f4,
      0x010100f5,
      0x010100f7,
      0x010100f8,
      0x010100f9,
      0x010100fa,
      0x0101011f,
      0x01010120,
      0x0101013f,
      0x01010140,
      0x010101b5,
      0x010101b6,
      0x0101031f,
      0x01010320,
      0x01010321,
      0x01010322,
      0x01010323,
      0x01010324,
      0x01010325,
      0x01010326,
      0x01010327,
      0x01010328,
      0x010103b5,
      0x010103b6,
      0x010103fa,
      0x01010440,
      0x7f030035,
      0x7f030036,
      0x7f03004b,
      0x7f03004c,
      0x7f03004d,
      0x7f030086,
      0x7f0300c6,
      0x7f0300ca,
      0x7f0300cb,
      0x7f0300f7,
      0x7f030113,
      0x7f030146,
      0x7f030147,
      0x7f030148,
      0x7f030149,
      0x7f03014a,
      0x7f03014b,
      0x7f03014c,
      0x7f03014d,
      0x7f03014e,
      0x7f03014f,
      0x7f030150,
      0x7f030151,
      0x7f030152,
      0x7f030154,
      0x7f030155,
      0x7f030156,
      0x7f030157,
      0x7f030158,
      0x7f03016a,
      0x7f0301ba,
      0x7f0301bb,
      0x7f0301bc,
      0x7f0301bd,
      0x7f0301be,
      0x7f0301bf,
      0x7f0301c0,
      0x7f0301c1,
      0x7f0301c2,
      0x7f0301c3,
      0x7f0301c4,
      0x7f0301c5,
      0x7f0301c6,
      0x7f0301c7,
      0x7f0301c8,
      0x7f0301c9,
      0x7f0301ca,
      0x7f0301cb,
      0x7f0301cd,
      0x7f0301ce,
      0x7f0301cf,
      0x7f0301d0,
      0x7f0301d1,
      0x7f0301d2,
      0x7f0301d3,
      0x7f0301d4,
      0x7f0301d5,
      0x7f0301d6,
      0x7f0301d7,
      0x7f0301d8,
      0x7f0301d9,
      0x7f0301da,
      0x7f0301db,
      0x7f0301dc,
      0x7f0301dd,
      0x7f0301de,
      0x7f0301df,
      0x7f0301e0,
      0x7f0301e1,
      0x7f0301e2,
      0x7f0301e4,
      0x7f0301e5,
      0x7f0301e6,
      0x7f0301e7,
      0x7f0301e9,
      0x7f0301ea,
      0x7f0301eb,
      0x7f0301ec,
      0x7f0301ed,
      0x7f0301ee,
      0x7f0301ef,
      0x7f0301f0,
      0x7f0301f1,
      0x7f0301f4,
      0x7f0301f8,
      0x7f030247,
      0x7f030248,
      0x7f030271,
      0x7f030279,
      0x7f03027b,
      0x7f030293,
      0x7f030379,
      0x7f03037b
};

  /**
   * Two ids, 0x7f0301ad then 0x7f0302f5.
   */
  public static final int[] attrIdGroup43 = new int[] {
      0x7f0301ad,
      0x7f0302f5
};

  /**
   * Seven ids. 0x7f0301e8, 0x7f0301f2 and 0x7f0301f3 are exactly the ids that attrIdGroup37's long
   * run skips between 0x7f0301e7 and 0x7f0301f4. 0x7f0301b5 to 0x7f0301b7 lie below where that run
   * starts.
   */
  public static final int[] attrIdGroup44 = new int[] {
      0x010100b3,
      0x7f0301b5,
      0x7f0301b6,
      0x7f0301b7,
      0x7f0301e8,
      0x7f0301f2,
      0x7f0301f3
};

  /**
   * Eleven ids, with 0x7f0300ec missing from the 0x7f0300e6 to 0x7f0300ef run. That id is index 9
   * of attrIdGroup1.
   */
  public static final int[] attrIdGroup45 = new int[] {
      0x7f03003c,
      0x7f0300e6,
      0x7f0300e7,
      0x7f0300e8,
      0x7f0300e9,
      0x7f0300ea,
      0x7f0300eb,
      0x7f0300ed,
      0x7f0300ee,
      0x7f0300ef,
      0x7f030232
};

  /**
   * Two ids equal to indices 0 and 1 of attrIdGroup80. This is a separate array, so changes to one
   * never reach the other.
   */
  public static final int[] attrIdGroup46 = new int[] {
      0x7f03005b,
      0x7f03005c
};

  /**
   * Twelve ids: the six consecutive 0x010101f2 to 0x010101f7 at indices 0 to 5, then six
   * 0x7f03-prefixed ids at 6 to 11.
   */
  public static final int[] attrIdGroup47 = new int[] {
      0x010101f2,
      0x010101f3,
      0x010101f4,
      0x010101f5,
      0x010101f6,
      0x010101f7,
      0x7f0300f9,
      0x7f0300fa,
      0x7f0300fb,
      0x7f0300ff,
      0x7f030252,
      0x7f03027f
};

  /**
   * Ten consecutive ids; index i holds 0x7f030106 plus i, so index 9 is 0x7f03010f.
   */
  public static final int[] attrIdGroup48 = new int[] {
      0x7f030106,
      0x7f030107,
      0x7f030108,
      0x7f030109,
      0x7f03010a,
      0x7f03010b,
      0x7f03010c,
      0x7f03010d,
      0x7f03010e,
      0x7f03010f
};

  /**
   * Eight ids spread from 0x7f03003a to 0x7f030357 with wide gaps, so no index arithmetic applies.
   */
  public static final int[] attrIdGroup49 = new int[] {
      0x7f03003a,
      0x7f03003b,
      0x7f03004a,
      0x7f0300b8,
      0x7f030118,
      0x7f030168,
      0x7f0302e4,
      0x7f030357
};

  /**
   * A single id, 0x7f030387, which is also the last of attrIdGroup75's five entries.
   */
  public static final int[] attrIdGroup50 = new int[] {
      0x7f030387
};

  /**
   * Thirteen ids. 0x7f030048 and 0x7f030049 at indices 0 and 1 match indices 1 and 2 of
   * attrIdGroup138 and indices 4 and 5 of attrIdGroup78.
   */
  public static final int[] attrIdGroup51 = new int[] {
      0x7f030048,
      0x7f030049,
      0x7f030057,
      0x7f030126,
      0x7f03013d,
      0x7f03013e,
      0x7f030170,
      0x7f030178,
      0x7f030222,
      0x7f03028e,
      0x7f0302a5,
      0x7f0302d7,
      0x7f030386
};

  /**
   * One-element array holding 0x7f03004e.
   */
  public static final int[] attrIdGroup52 = new int[] {
      0x7f03004e
};

  /**
   * Two ids at indices 0 and 1.
   */
  public static final int[] attrIdGroup53 = new int[] {
      0x7f0301a6,
      0x7f0301fc
};

  /**
   * Seven consecutive ids; index i holds 0x7f03015b plus i, so index 6 is 0x7f030161.
   */
  public static final int[] attrIdGroup54 = new int[] {
      0x7f03015b,
      0x7f03015c,
      0x7f03015d,
      0x7f03015e,
      0x7f03015f,
      0x7f030160,
      0x7f030161
};

  /**
   * Ten ids: five 0x0101-prefixed at indices 0 to 4 and five 0x7f03-prefixed at 5 to 9. 0x7f030163
   * at index 7 also appears in attrIdGroup19 and attrIdGroup129.
   */
  public static final int[] attrIdGroup55 = new int[] {
      0x01010532,
      0x01010533,
      0x0101053f,
      0x0101056f,
      0x01010570,
      0x7f030159,
      0x7f030162,
      0x7f030163,
      0x7f030164,
      0x7f03037f
};

  /**
   * Three ids: two 0x0101-prefixed, then 0x7f030165 at index 2.
   */
  public static final int[] attrIdGroup56 = new int[] {
      0x01010109,
      0x01010200,
      0x7f030165
};

  /**
   * Three ids. attrIdGroup58 is this array without the middle 0x010100d0, so 0x010100d1 is index 2
   * here but index 1 there.
   */
  public static final int[] attrIdGroup57 = new int[] {
      0x01010003,
      0x010100d0,
      0x010100d1
};

  /**
   * Two ids matching indices 0 and 2 of attrIdGroup57.
   */
  public static final int[] attrIdGroup58 = new int[] {
      0x01010003,
      0x010100d1
};

  /**
   * Twelve ids, all 0x0101-prefixed, ending with the consecutive run 0x01010510 to 0x01010513 at
   * indices 8 to 11.
   */
  public static final int[] attrIdGroup59 = new int[] {
      0x0101019d,
      0x0101019e,
      0x010101a1,
      0x010101a2,
      0x010101a3,
      0x010101a4,
      0x01010201,
      0x0101020b,
      0x01010510,
      0x01010511,
      0x01010512,
      0x01010513
};

  /**
   * Two ids. 0x010101a5 at index 0 also opens attrIdGroup35.
   */
  public static final int[] attrIdGroup60 = new int[] {
      0x010101a5,
      0x01010514
};

  /**
   * Twelve consecutive ids: 0x7f030184 - 0x7f030179 = 11, which is the length minus one.
   */
  public static final int[] attrIdGroup61 = new int[] {
      0x7f030179,
      0x7f03017a,
      0x7f03017b,
      0x7f03017c,
      0x7f03017d,
      0x7f03017e,
      0x7f03017f,
      0x7f030180,
      0x7f030181,
      0x7f030182,
      0x7f030183,
      0x7f030184
};

  /**
   * Fourteen ids, with the run 0x7f030194 to 0x7f030197 at indices 5 to 8.
   */
  public static final int[] attrIdGroup62 = new int[] {
      0x7f030034,
      0x7f030054,
      0x7f030066,
      0x7f0300db,
      0x7f0300e3,
      0x7f030194,
      0x7f030195,
      0x7f030196,
      0x7f030197,
      0x7f030264,
      0x7f0302b3,
      0x7f0302b4,
      0x7f0302c3,
      0x7f03038f
};

  /**
   * Nineteen ids. Twelve are 0x0101-prefixed: the consecutive 0x0101031f to 0x01010328, then
   * 0x010103fa and 0x01010440. Seven 0x7f03-prefixed ids follow. attrIdGroup134 holds a subset,
   * missing 0x0101031f and six of the 0x7f03-prefixed ids.
   */
  public static final int[] attrIdGroup63 = new int[] {
      0x0101031f,
      0x01010320,
      0x01010321,
      0x01010322,
      0x01010323,
      0x01010324,
      0x01010325,
      0x01010326,
      0x01010327,
      0x01010328,
      0x010103fa,
      0x01010440,
      0x7f0300e5,
      0x7f030167,
      0x7f030247,
      0x7f030249,
      0x7f030377,
      0x7f030379,
      0x7f03037b
};

  /**
   * 21 ids. The first 16 equal attrIdGroup69's first 16, and only the tail differs: this array
   * ends 0x7f030391 to 0x7f030395, while attrIdGroup69 ends 0x7f030390 to 0x7f030394.
   */
  public static final int[] attrIdGroup64 = new int[] {
      0x0101031f,
      0x01010322,
      0x01010323,
      0x01010324,
      0x01010325,
      0x01010326,
      0x01010327,
      0x01010328,
      0x010103fa,
      0x01010440,
      0x7f0300e5,
      0x7f030167,
      0x7f030247,
      0x7f030249,
      0x7f030379,
      0x7f03037b,
      0x7f030391,
      0x7f030392,
      0x7f030393,
      0x7f030394,
      0x7f030395
};

  /**
   * Empty, length 0; its own object, distinct from the other empty arrays.
   */
  public static final int[] attrIdGroup65 = new int[] {
      
};

  /**
   * Empty, length 0, like attrIdGroup65 but a separate object.
   */
  public static final int[] attrIdGroup66 = new int[] {
      
};

  /**
   * Empty, length 0; reading any index throws.
   */
  public static final int[] attrIdGroup67 = new int[] {
      
};

  /**
   * Twelve ids, with the run 0x7f030273 to 0x7f030276 at indices 6 to 9.
   */
  public static final int[] attrIdGroup68 = new int[] {
      0x7f0300e5,
      0x7f030113,
      0x7f030167,
      0x7f0301ac,
      0x7f030249,
      0x7f030271,
      0x7f030273,
      0x7f030274,
      0x7f030275,
      0x7f030276,
      0x7f0302e0,
      0x7f030379
};

  /**
   * Shares its first 16 ids with attrIdGroup64, but its last five are shifted one lower.
   * 0x7f030390 sits at index 16 here. 0x7f030395 appears in attrIdGroup64 but not in this array.
   */
  public static final int[] attrIdGroup69 = new int[] {
      0x0101031f,
      0x01010322,
      0x01010323,
      0x01010324,
      0x01010325,
      0x01010326,
      0x01010327,
      0x01010328,
      0x010103fa,
      0x01010440,
      0x7f0300e5,
      0x7f030167,
      0x7f030247,
      0x7f030249,
      0x7f030379,
      0x7f03037b,
      0x7f030390,
      0x7f030391,
      0x7f030392,
      0x7f030393,
      0x7f030394
};

  /**
   * Thirteen ids, ending with two runs of three: 0x7f03037c to 0x7f03037e at indices 7 to 9 and
   * 0x7f03038a to 0x7f03038c at 10 to 12.
   */
  public static final int[] attrIdGroup70 = new int[] {
      0x7f030167,
      0x7f030249,
      0x7f03024a,
      0x7f03024b,
      0x7f03025a,
      0x7f03025c,
      0x7f03025d,
      0x7f03037c,
      0x7f03037d,
      0x7f03037e,
      0x7f03038a,
      0x7f03038b,
      0x7f03038c
};

  /**
   * 76 ids: nine 0x0101-prefixed, then 67 0x7f03-prefixed. It skips 0x7f0301dc inside the
   * 0x7f0301ba run. It ends with 0x7f030221, 0x7f030224, 0x7f030234 and 0x7f030235; the first two
   * of these are also the last two of attrIdGroup102.
   */
  public static final int[] attrIdGroup71 = new int[] {
      0x010100c4,
      0x010100f4,
      0x010100f5,
      0x010100f7,
      0x010100f8,
      0x010100f9,
      0x010100fa,
      0x010103b5,
      0x010103b6,
      0x7f03004b,
      0x7f03004c,
      0x7f03004d,
      0x7f030086,
      0x7f0300ca,
      0x7f0300cb,
      0x7f03016a,
      0x7f0301ba,
      0x7f0301bb,
      0x7f0301bc,
      0x7f0301bd,
      0x7f0301be,
      0x7f0301bf,
      0x7f0301c0,
      0x7f0301c1,
      0x7f0301c2,
      0x7f0301c3,
      0x7f0301c4,
      0x7f0301c5,
      0x7f0301c6,
      0x7f0301c7,
      0x7f0301c8,
      0x7f0301c9,
      0x7f0301ca,
      0x7f0301cb,
      0x7f0301cc,
      0x7f0301cd,
      0x7f0301ce,
      0x7f0301cf,
      0x7f0301d0,
      0x7f0301d1,
      0x7f0301d2,
      0x7f0301d3,
      0x7f0301d4,
      0x7f0301d5,
      0x7f0301d6,
      0x7f0301d7,
      0x7f0301d8,
      0x7f0301d9,
      0x7f0301da,
      0x7f0301db,
      0x7f0301dd,
      0x7f0301de,
      0x7f0301df,
      0x7f0301e0,
      0x7f0301e1,
      0x7f0301e2,
      0x7f0301e3,
      0x7f0301e4,
      0x7f0301e5,
      0x7f0301e6,
      0x7f0301e7,
      0x7f0301e9,
      0x7f0301ea,
      0x7f0301eb,
      0x7f0301ec,
      0x7f0301ed,
      0x7f0301ee,
      0x7f0301ef,
      0x7f0301f0,
      0x7f0301f1,
      0x7f0301f4,
      0x7f0301f8,
      0x7f030221,
      0x7f030224,
      0x7f030234,
      0x7f030235
};

  /**
   * Nine ids. 0x0101-prefixed ids fill indices 0 to 4, including the run 0x01010126 to 0x01010128.
   */
  public static final int[] attrIdGroup72 = new int[] {
      0x010100af,
      0x010100c4,
      0x01010126,
      0x01010127,
      0x01010128,
      0x7f030102,
      0x7f030104,
      0x7f030230,
      0x7f0302d6
};

  /**
   * Four ids, all 0x0101-prefixed.
   */
  public static final int[] attrIdGroup73 = new int[] {
      0x010100b3,
      0x010100f4,
      0x010100f5,
      0x01010181
};

  /**
   * Two consecutive ids, 0x010102ac and 0x010102ad.
   */
  public static final int[] attrIdGroup74 = new int[] {
      0x010102ac,
      0x010102ad
};

  /**
   * Five ids. attrIdGroup92 equals the first four and attrIdGroup50 the last, each as a separate
   * array.
   */
  public static final int[] attrIdGroup75 = new int[] {
      0x010100b2,
      0x010101f8,
      0x7f03012c,
      0x7f03012d,
      0x7f030387
};

  /**
   * Three ids, 0x7f0300a3 then 0x7f030191 and 0x7f030192.
   */
  public static final int[] attrIdGroup76 = new int[] {
      0x7f0300a3,
      0x7f030191,
      0x7f030192
};

  /**
   * Fourteen consecutive ids: 0x7f030219 - 0x7f03020c = 13, so index i holds 0x7f03020c plus i.
   */
  public static final int[] attrIdGroup77 = new int[] {
      0x7f03020c,
      0x7f03020d,
      0x7f03020e,
      0x7f03020f,
      0x7f030210,
      0x7f030211,
      0x7f030212,
      0x7f030213,
      0x7f030214,
      0x7f030215,
      0x7f030216,
      0x7f030217,
      0x7f030218,
      0x7f030219
};

  /**
   * Sixteen ids. Its last two, at indices 14 and 15, are the whole of attrIdGroup79, where they
   * sit at 0 and 1.
   */
  public static final int[] attrIdGroup78 = new int[] {
      0x010101b7,
      0x010101b8,
      0x010101b9,
      0x010101ba,
      0x7f030048,
      0x7f030049,
      0x7f0300de,
      0x7f030185,
      0x7f030187,
      0x7f030188,
      0x7f030189,
      0x7f03018c,
      0x7f03018d,
      0x7f0302a5,
      0x7f0302f7,
      0x7f0302fa
};

  /**
   * Two ids equal to indices 14 and 15 of attrIdGroup78.
   */
  public static final int[] attrIdGroup79 = new int[] {
      0x7f0302f7,
      0x7f0302fa
};

  /**
   * 32 ids. The run 0x7f03032d to 0x7f030336 (ten ids) sits at indices 18 to 27. 0x7f030324 at
   * index 17 is the id attrIdGroup128 skips.
   */
  public static final int[] attrIdGroup80 = new int[] {
      0x7f03005b,
      0x7f03005c,
      0x7f030094,
      0x7f03009e,
      0x7f0300a2,
      0x7f0300b9,
      0x7f0300ba,
      0x7f0300c0,
      0x7f0300c1,
      0x7f0300c3,
      0x7f030125,
      0x7f030145,
      0x7f03021c,
      0x7f03021d,
      0x7f030251,
      0x7f0302c7,
      0x7f0302e1,
      0x7f030324,
      0x7f03032d,
      0x7f03032e,
      0x7f03032f,
      0x7f030330,
      0x7f030331,
      0x7f030332,
      0x7f030333,
      0x7f030334,
      0x7f030335,
      0x7f030336,
      0x7f03033b,
      0x7f030340,
      0x7f030341,
      0x7f03034b
};

  /**
   * Six ids, all 0x0101-prefixed, five of them shared with attrIdGroup82.
   */
  public static final int[] attrIdGroup81 = new int[] {
      0x0101000e,
      0x010100d0,
      0x01010194,
      0x010101de,
      0x010101df,
      0x010101e0
};

  /**
   * 23 ids: thirteen 0x0101-prefixed at indices 0 to 12, then ten 0x7f03-prefixed at 13 to 22.
   * 0x010101e0 from attrIdGroup81 is not among them.
   */
  public static final int[] attrIdGroup82 = new int[] {
      0x01010002,
      0x0101000e,
      0x010100d0,
      0x01010106,
      0x01010194,
      0x010101de,
      0x010101df,
      0x010101e1,
      0x010101e2,
      0x010101e3,
      0x010101e4,
      0x010101e5,
      0x0101026f,
      0x7f03000f,
      0x7f030023,
      0x7f030024,
      0x7f030033,
      0x7f0300ce,
      0x7f03018c,
      0x7f03018d,
      0x7f030259,
      0x7f0302d5,
      0x7f030370
};

  /**
   * Nine ids, with the consecutive 0x0101012c to 0x01010131 at indices 1 to 6.
   */
  public static final int[] attrIdGroup83 = new int[] {
      0x010100ae,
      0x0101012c,
      0x0101012d,
      0x0101012e,
      0x0101012f,
      0x01010130,
      0x01010131,
      0x7f030289,
      0x7f0302fc
};

  /**
   * Six consecutive ids, 0x7f030236 to 0x7f03023b.
   */
  public static final int[] attrIdGroup84 = new int[] {
      0x7f030236,
      0x7f030237,
      0x7f030238,
      0x7f030239,
      0x7f03023a,
      0x7f03023b
};

  /**
   * Ten ids, with 0x7f030291 to 0x7f030293 at indices 6 to 8.
   */
  public static final int[] attrIdGroup85 = new int[] {
      0x7f030035,
      0x7f030036,
      0x7f030113,
      0x7f030246,
      0x7f030248,
      0x7f030271,
      0x7f030291,
      0x7f030292,
      0x7f030293,
      0x7f030379
};

  /**
   * Eight consecutive ids: 0x7f030244 - 0x7f03023d = 7, the length minus one.
   */
  public static final int[] attrIdGroup86 = new int[] {
      0x7f03023d,
      0x7f03023e,
      0x7f03023f,
      0x7f030240,
      0x7f030241,
      0x7f030242,
      0x7f030243,
      0x7f030244
};

  /**
   * Two ids, 0x7f03025b and 0x7f03025e.
   */
  public static final int[] attrIdGroup87 = new int[] {
      0x7f03025b,
      0x7f03025e
};

  /**
   * 25 ids: nine 0x0101-prefixed at indices 0 to 8, then sixteen 0x7f03-prefixed at 9 to 24.
   */
  public static final int[] attrIdGroup88 = new int[] {
      0x01010095,
      0x01010096,
      0x01010097,
      0x01010098,
      0x010100af,
      0x0101014f,
      0x01010164,
      0x010103ac,
      0x01010535,
      0x7f030055,
      0x7f030056,
      0x7f0302c4,
      0x7f030342,
      0x7f030343,
      0x7f030344,
      0x7f030345,
      0x7f030346,
      0x7f03034d,
      0x7f03034e,
      0x7f03034f,
      0x7f030350,
      0x7f030352,
      0x7f030353,
      0x7f030354,
      0x7f030355
};

  /**
   * Six ids spread from 0x7f030038 to 0x7f0302d8.
   */
  public static final int[] attrIdGroup89 = new int[] {
      0x7f030038,
      0x7f0300e4,
      0x7f0301b2,
      0x7f03023c,
      0x7f030247,
      0x7f0302d8
};

  /**
   * Two ids at indices 0 and 1.
   */
  public static final int[] attrIdGroup90 = new int[] {
      0x7f0300f0,
      0x7f0301b3
};

  /**
   * Three consecutive ids, 0x7f030329 to 0x7f03032b.
   */
  public static final int[] attrIdGroup91 = new int[] {
      0x7f030329,
      0x7f03032a,
      0x7f03032b
};

  /**
   * Four ids equal to the first four of attrIdGroup75, which adds 0x7f030387 at index 4.
   */
  public static final int[] attrIdGroup92 = new int[] {
      0x010100b2,
      0x010101f8,
      0x7f03012c,
      0x7f03012d
};

  /**
   * Twelve ids: three 0x0101-prefixed at indices 0 to 2, then nine 0x7f03-prefixed, bounded by
   * 0x7f030126 and 0x7f030231.
   */
  public static final int[] attrIdGroup93 = new int[] {
      0x010100d4,
      0x010100dd,
      0x0101011f,
      0x7f030126,
      0x7f03016b,
      0x7f03019f,
      0x7f0301a0,
      0x7f0301a2,
      0x7f0301a4,
      0x7f0301a7,
      0x7f0301aa,
      0x7f030231
};

  /**
   * Two ids, 0x7f0300ab and 0x7f030328.
   */
  public static final int[] attrIdGroup94 = new int[] {
      0x7f0300ab,
      0x7f030328
};

  /**
   * Nineteen ids, with the run 0x7f0302e8 to 0x7f0302ec at indices 11 to 15 and 0x7f030371 to
   * 0x7f030373 at 16 to 18.
   */
  public static final int[] attrIdGroup95 = new int[] {
      0x7f03003d,
      0x7f030110,
      0x7f030111,
      0x7f030112,
      0x7f0301fa,
      0x7f03021e,
      0x7f030223,
      0x7f03024c,
      0x7f030253,
      0x7f030260,
      0x7f0302b2,
      0x7f0302e8,
      0x7f0302e9,
      0x7f0302ea,
      0x7f0302eb,
      0x7f0302ec,
      0x7f030371,
      0x7f030372,
      0x7f030373
};

  /**
   * Three ids: two 0x0101-prefixed, then 0x7f030263.
   */
  public static final int[] attrIdGroup96 = new int[] {
      0x01010176,
      0x010102c9,
      0x7f030263
};

  /**
   * One-element array; only index 0 is valid.
   */
  public static final int[] attrIdGroup97 = new int[] {
      0x7f0302f0
};

  /**
   * 36 ids: sixteen 0x0101-prefixed at indices 0 to 15, then twenty 0x7f03-prefixed at 16 to 35.
   */
  public static final int[] attrIdGroup98 = new int[] {
      0x01010002,
      0x0101000d,
      0x0101000e,
      0x010100f2,
      0x010101e1,
      0x010101e6,
      0x010101e8,
      0x010101e9,
      0x010101ea,
      0x010101eb,
      0x010101ec,
      0x010101ed,
      0x010101ee,
      0x010102e3,
      0x0101055c,
      0x01010561,
      0x7f03002e,
      0x7f030030,
      0x7f0300f3,
      0x7f0300f6,
      0x7f030128,
      0x7f030129,
      0x7f030166,
      0x7f030185,
      0x7f03018a,
      0x7f03019d,
      0x7f0301ab,
      0x7f0301b1,
      0x7f030261,
      0x7f030278,
      0x7f0302cf,
      0x7f0302d4,
      0x7f0302de,
      0x7f030303,
      0x7f030360,
      0x7f030396
};

  /**
   * Four ids identical to attrIdGroup100 but held in a distinct array object.
   */
  public static final int[] attrIdGroup99 = new int[] {
      0x010100f2,
      0x01010129,
      0x0101012a,
      0x7f03002f
};

  /**
   * Same four ids as attrIdGroup99. An element write to either array does not reach the other.
   */
  public static final int[] attrIdGroup100 = new int[] {
      0x010100f2,
      0x01010129,
      0x0101012a,
      0x7f03002f
};

  /**
   * Three ids: one 0x0101-prefixed, then two 0x7f03-prefixed.
   */
  public static final int[] attrIdGroup101 = new int[] {
      0x010101e7,
      0x7f03019a,
      0x7f030262
};

  /**
   * Four ids. The last two, 0x7f030221 and 0x7f030224, also appear in attrIdGroup71.
   */
  public static final int[] attrIdGroup102 = new int[] {
      0x0101011f,
      0x01010120,
      0x7f030221,
      0x7f030224
};

  /**
   * Sixteen ids, with the run 0x7f030280 to 0x7f030288 at indices 4 to 12.
   */
  public static final int[] attrIdGroup103 = new int[] {
      0x7f030087,
      0x7f0300fc,
      0x7f030120,
      0x7f030124,
      0x7f030280,
      0x7f030281,
      0x7f030282,
      0x7f030283,
      0x7f030284,
      0x7f030285,
      0x7f030286,
      0x7f030287,
      0x7f030288,
      0x7f0302cd,
      0x7f030308,
      0x7f030309
};

  /**
   * Five ids: two 0x0101-prefixed at indices 0 and 1, then three 0x7f03-prefixed.
   */
  public static final int[] attrIdGroup104 = new int[] {
      0x010100dc,
      0x0101031f,
      0x7f0301dc,
      0x7f030247,
      0x7f03038d
};

  /**
   * Two ids, 0x7f030265 and 0x7f030268.
   */
  public static final int[] attrIdGroup105 = new int[] {
      0x7f030265,
      0x7f030268
};

  /**
   * Eleven ids, with the run 0x7f03013f to 0x7f030143 at indices 2 to 6.
   */
  public static final int[] attrIdGroup106 = new int[] {
      0x010100c4,
      0x010100f1,
      0x7f03013f,
      0x7f030140,
      0x7f030141,
      0x7f030142,
      0x7f030143,
      0x7f0301b4,
      0x7f0302a4,
      0x7f0302e3,
      0x7f0302ee
};

  /**
   * Thirteen consecutive ids, 0x7f0302b5 to 0x7f0302c1, identical to attrIdGroup108 but a separate
   * object.
   */
  public static final int[] attrIdGroup107 = new int[] {
      0x7f0302b5,
      0x7f0302b6,
      0x7f0302b7,
      0x7f0302b8,
      0x7f0302b9,
      0x7f0302ba,
      0x7f0302bb,
      0x7f0302bc,
      0x7f0302bd,
      0x7f0302be,
      0x7f0302bf,
      0x7f0302c0,
      0x7f0302c1
};

  /**
   * Same thirteen ids as attrIdGroup107. attrIdGroup109 adds one more after them.
   */
  public static final int[] attrIdGroup108 = new int[] {
      0x7f0302b5,
      0x7f0302b6,
      0x7f0302b7,
      0x7f0302b8,
      0x7f0302b9,
      0x7f0302ba,
      0x7f0302bb,
      0x7f0302bc,
      0x7f0302bd,
      0x7f0302be,
      0x7f0302bf,
      0x7f0302c0,
      0x7f0302c1
};

  /**
   * Fourteen ids: attrIdGroup108's thirteen plus 0x7f0302c2, appended at index 13 where ascending
   * order puts it.
   */
  public static final int[] attrIdGroup109 = new int[] {
      0x7f0302b5,
      0x7f0302b6,
      0x7f0302b7,
      0x7f0302b8,
      0x7f0302b9,
      0x7f0302ba,
      0x7f0302bb,
      0x7f0302bc,
      0x7f0302bd,
      0x7f0302be,
      0x7f0302bf,
      0x7f0302c0,
      0x7f0302c1,
      0x7f0302c2
};

  /**
   * Thirteen ids: one 0x0101-prefixed id at index 0, then twelve consecutive ids from 0x7f0302a6
   * to 0x7f0302b1 at indices 1 to 12.
   */
  public static final int[] attrIdGroup110 = new int[] {
      0x0101011d,
      0x7f0302a6,
      0x7f0302a7,
      0x7f0302a8,
      0x7f0302a9,
      0x7f0302aa,
      0x7f0302ab,
      0x7f0302ac,
      0x7f0302ad,
      0x7f0302ae,
      0x7f0302af,
      0x7f0302b0,
      0x7f0302b1
};

  /**
   * One-element array holding 0x7f03019b.
   */
  public static final int[] attrIdGroup111 = new int[] {
      0x7f03019b
};

  /**
   * A single id, 0x7f030051, which is the value skipped inside attrIdGroup24.
   */
  public static final int[] attrIdGroup112 = new int[] {
      0x7f030051
};

  /**
   * Seventeen ids: four 0x0101-prefixed at indices 0 to 3, then thirteen 0x7f03-prefixed.
   */
  public static final int[] attrIdGroup113 = new int[] {
      0x010100da,
      0x0101011f,
      0x01010220,
      0x01010264,
      0x7f0300ac,
      0x7f0300c5,
      0x7f0300f1,
      0x7f030169,
      0x7f03018e,
      0x7f0301b1,
      0x7f030294,
      0x7f030295,
      0x7f0302c9,
      0x7f0302ca,
      0x7f0302fd,
      0x7f030302,
      0x7f03038e
};

  /**
   * Seven ids: two 0x0101-prefixed, then five 0x7f03-prefixed.
   */
  public static final int[] attrIdGroup114 = new int[] {
      0x010100f2,
      0x01010136,
      0x7f030029,
      0x7f030233,
      0x7f0302cc,
      0x7f0302d9,
      0x7f030385
};

  /**
   * Three ids at indices 0 to 2.
   */
  public static final int[] attrIdGroup115 = new int[] {
      0x7f030070,
      0x7f0300c2,
      0x7f0302c5
};

  /**
   * Two ids. 0x7f0302e1 is also index 16 of attrIdGroup80.
   */
  public static final int[] attrIdGroup116 = new int[] {
      0x7f0302e1,
      0x7f0302e2
};

  /**
   * Three ids: 0x0101011f, then 0x7f030126 and 0x7f03021f.
   */
  public static final int[] attrIdGroup117 = new int[] {
      0x0101011f,
      0x7f030126,
      0x7f03021f
};

  /**
   * Five ids: four 0x0101-prefixed, then 0x7f03027d at index 4.
   */
  public static final int[] attrIdGroup118 = new int[] {
      0x010100b2,
      0x01010176,
      0x0101017b,
      0x01010262,
      0x7f03027d
};

  /**
   * Two ids. 0x7f0300cc at index 1 also opens attrIdGroup136.
   */
  public static final int[] attrIdGroup119 = new int[] {
      0x010100d0,
      0x7f0300cc
};

  /**
   * Seventeen ids in three runs: 0x7f030255 to 0x7f030258 at indices 2 to 5, 0x7f03028a to
   * 0x7f03028d at 6 to 9, and 0x7f030380 to 0x7f030383 at 13 to 16.
   */
  public static final int[] attrIdGroup120 = new int[] {
      0x7f030037,
      0x7f03019e,
      0x7f030255,
      0x7f030256,
      0x7f030257,
      0x7f030258,
      0x7f03028a,
      0x7f03028b,
      0x7f03028c,
      0x7f03028d,
      0x7f030298,
      0x7f0302f8,
      0x7f0302f9,
      0x7f030380,
      0x7f030381,
      0x7f030382,
      0x7f030383
};

  /**
   * Identical to attrIdGroup9, six ids in the same order, held as a separate array.
   */
  public static final int[] attrIdGroup121 = new int[] {
      0x0101011c,
      0x01010194,
      0x01010195,
      0x01010196,
      0x0101030c,
      0x0101030d
};

  /**
   * A single id, 0x01010199, which also sits at index 1 of attrIdGroup10.
   */
  public static final int[] attrIdGroup122 = new int[] {
      0x01010199
};

  /**
   * One-element array holding 0x7f0300f2.
   */
  public static final int[] attrIdGroup123 = new int[] {
      0x7f0300f2
};

  /**
   * Fourteen ids: three 0x0101-prefixed at indices 0 to 2, then eleven 0x7f03-prefixed.
   */
  public static final int[] attrIdGroup124 = new int[] {
      0x01010124,
      0x01010125,
      0x01010142,
      0x7f0302da,
      0x7f0302e7,
      0x7f030306,
      0x7f030307,
      0x7f03030b,
      0x7f030358,
      0x7f030359,
      0x7f03035a,
      0x7f030374,
      0x7f030375,
      0x7f030376
};

  /**
   * Ten ids, identical to attrIdGroup126. attrIdGroup29's six ids are a subset of it.
   */
  public static final int[] attrIdGroup125 = new int[] {
      0x010101ef,
      0x010101f0,
      0x010101f1,
      0x0101036b,
      0x0101036c,
      0x7f030100,
      0x7f030304,
      0x7f030305,
      0x7f03030c,
      0x7f03030d
};

  /**
   * Same ten ids as attrIdGroup125, in a distinct array.
   */
  public static final int[] attrIdGroup126 = new int[] {
      0x010101ef,
      0x010101f0,
      0x010101f1,
      0x0101036b,
      0x0101036c,
      0x7f030100,
      0x7f030304,
      0x7f030305,
      0x7f03030c,
      0x7f03030d
};

  /**
   * Three ids, all 0x0101-prefixed.
   */
  public static final int[] attrIdGroup127 = new int[] {
      0x01010002,
      0x010100f2,
      0x0101014f
};

  /**
   * 25 ids: 22 consecutive ids from 0x7f03030e to 0x7f030323, then 0x7f030325 to 0x7f030327.
   * 0x7f030324 is skipped, so index i equals 0x7f03030e plus i only up to i = 21; index 22 holds
   * 0x7f030325.
   */
  public static final int[] attrIdGroup128 = new int[] {
      0x7f03030e,
      0x7f03030f,
      0x7f030310,
      0x7f030311,
      0x7f030312,
      0x7f030313,
      0x7f030314,
      0x7f030315,
      0x7f030316,
      0x7f030317,
      0x7f030318,
      0x7f030319,
      0x7f03031a,
      0x7f03031b,
      0x7f03031c,
      0x7f03031d,
      0x7f03031e,
      0x7f03031f,
      0x7f030320,
      0x7f030321,
      0x7f030322,
      0x7f030323,
      0x7f030325,
      0x7f030326,
      0x7f030327
};

  /**
   * Sixteen ids: twelve 0x0101-prefixed, then four that equal the last four of attrIdGroup19.
   */
  public static final int[] attrIdGroup129 = new int[] {
      0x01010095,
      0x01010096,
      0x01010097,
      0x01010098,
      0x0101009a,
      0x0101009b,
      0x01010161,
      0x01010162,
      0x01010163,
      0x01010164,
      0x010103ac,
      0x01010585,
      0x7f03015a,
      0x7f030163,
      0x7f03032c,
      0x7f03034c
};

  /**
   * Fourteen ids: nine 0x0101-prefixed at indices 0 to 8, then five 0x7f03-prefixed at 9 to 13.
   */
  public static final int[] attrIdGroup130 = new int[] {
      0x01010095,
      0x01010096,
      0x01010097,
      0x0101014f,
      0x01010161,
      0x01010162,
      0x01010163,
      0x01010164,
      0x010103ac,
      0x7f030055,
      0x7f030056,
      0x7f03034a,
      0x7f03034d,
      0x7f03034e
};

  /**
   * 28 ids. After two 0x0101-prefixed ids, the run 0x7f03005d to 0x7f030065 (nine ids) sits at
   * indices 2 to 10.
   */
  public static final int[] attrIdGroup131 = new int[] {
      0x0101009a,
      0x01010150,
      0x7f03005d,
      0x7f03005e,
      0x7f03005f,
      0x7f030060,
      0x7f030061,
      0x7f030062,
      0x7f030063,
      0x7f030064,
      0x7f030065,
      0x7f0300df,
      0x7f0300e0,
      0x7f0300e1,
      0x7f0300e2,
      0x7f03012e,
      0x7f03012f,
      0x7f03016d,
      0x7f03016e,
      0x7f03016f,
      0x7f030173,
      0x7f030174,
      0x7f030175,
      0x7f03026c,
      0x7f03026d,
      0x7f03026e,
      0x7f03026f,
      0x7f030270
};

  /**
   * Three ids. 0x01010034 at index 0 recurs in several other arrays.
   */
  public static final int[] attrIdGroup132 = new int[] {
      0x01010034,
      0x7f03012a,
      0x7f03012b
};

  /**
   * Thirty ids. The run 0x7f0300cf to 0x7f0300d4 is at indices 5 to 10 here but at 3 to 8 in
   * attrIdGroup1. The run 0x7f030362 to 0x7f030369 fills indices 22 to 29.
   */
  public static final int[] attrIdGroup133 = new int[] {
      0x010100af,
      0x01010140,
      0x7f03006d,
      0x7f0300b4,
      0x7f0300b5,
      0x7f0300cf,
      0x7f0300d0,
      0x7f0300d1,
      0x7f0300d2,
      0x7f0300d3,
      0x7f0300d4,
      0x7f03021a,
      0x7f03021b,
      0x7f030220,
      0x7f030231,
      0x7f03024e,
      0x7f03024f,
      0x7f03027d,
      0x7f0302fe,
      0x7f0302ff,
      0x7f030300,
      0x7f030360,
      0x7f030362,
      0x7f030363,
      0x7f030364,
      0x7f030365,
      0x7f030366,
      0x7f030367,
      0x7f030368,
      0x7f030369
};

  /**
   * Twelve ids, all also in attrIdGroup63, with 0x7f030377 last at index 11.
   */
  public static final int[] attrIdGroup134 = new int[] {
      0x01010320,
      0x01010321,
      0x01010322,
      0x01010323,
      0x01010324,
      0x01010325,
      0x01010326,
      0x01010327,
      0x01010328,
      0x010103fa,
      0x01010440,
      0x7f030377
};

  /**
   * Eleven ids: 0x010100d0 at index 0, then ten 0x7f03-prefixed ids.
   */
  public static final int[] attrIdGroup135 = new int[] {
      0x010100d0,
      0x7f030044,
      0x7f0300c8,
      0x7f0300c9,
      0x7f030121,
      0x7f0301b3,
      0x7f030245,
      0x7f030271,
      0x7f0302ef,
      0x7f030378,
      0x7f03037a
};

  /**
   * Five ids: 0x7f0300cc at index 0, then the consecutive 0x7f0302a0 to 0x7f0302a3.
   */
  public static final int[] attrIdGroup136 = new int[] {
      0x7f0300cc,
      0x7f0302a0,
      0x7f0302a1,
      0x7f0302a2,
      0x7f0302a3
};

  /**
   * Five ids. 0x01010000 at index 0 is the smallest id in any array here.
   */
  public static final int[] attrIdGroup137 = new int[] {
      0x01010000,
      0x010100da,
      0x7f030266,
      0x7f030267,
      0x7f030356
};

  /**
   * Three ids. 0x7f030048 and 0x7f030049 at indices 1 and 2 recur in attrIdGroup51 and
   * attrIdGroup78.
   */
  public static final int[] attrIdGroup138 = new int[] {
      0x010100d4,
      0x7f030048,
      0x7f030049
};

  /**
   * Three ids, all 0x0101-prefixed.
   */
  public static final int[] attrIdGroup139 = new int[] {
      0x010100d0,
      0x010100f2,
      0x010100f3
};

  /**
   * Fifteen ids. 0x7f030000 and 0x7f030001 follow 0x010100d0 at indices 1 and 2.
   */
  public static final int[] attrIdGroup140 = new int[] {
      0x010100d0,
      0x7f030000,
      0x7f030001,
      0x7f0300aa,
      0x7f030121,
      0x7f03018f,
      0x7f030190,
      0x7f030245,
      0x7f030249,
      0x7f03025f,
      0x7f030271,
      0x7f0302d2,
      0x7f030378,
      0x7f030384,
      0x7f030389
};

  /**
   * A single id, 0x7f0300c7, which is also index 34 of attrIdGroup38.
   */
  public static final int[] attrIdGroup141 = new int[] {
      0x7f0300c7
};

}

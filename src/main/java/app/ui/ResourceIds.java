/*
 * Holds fixed tables of int values for the ui package: 143 public int arrays, ATTR_SET_1 through
 * ATTR_SET_143, plus int constants that name positions inside some of those arrays. Every field is
 * a blank static final, so none gets a value where it is declared. The single static block assigns
 * all of them, the position constants first and the arrays after. This happens during class
 * initialization, before any field's first read completes. A caller pairs an array with a constant
 * built from the same set number, as in ATTR_SET_24[ATTR_SET_24_INDEX_12], to pick one value out
 * of that set; the class has no methods, so all lookups are done by the callers.
 */
package app.ui;

/**
 * Attribute id sets and the positions of single attributes inside them.
 * Each ATTR_SET_n_INDEX_i constant is the index i into the array ATTR_SET_n.
 */
public abstract class ResourceIds {
    /**
     * Holds 12, which in ATTR_SET_24 selects 2130903157, the thirteenth of its 24 entries. Like
     * every position constant here, it is assigned in the static block rather than by an
     * initializer on the declaration. It is therefore not a constant expression: it cannot be used
     * as a switch case label, and callers read its value at run time instead of having it copied
     * into their own class files.
     */
    public static final int ATTR_SET_24_INDEX_12;
    /**
     * Holds 33, which selects 2130903623 in ATTR_SET_30. That array has 42 entries at positions 0
     * to 41. Set 30 has a constant for every position except 38, so the 2130904064 stored there
     * can only be read with a literal index.
     */
    public static final int ATTR_SET_30_INDEX_33;
    /**
     * Selects 2130903452 from the eleven entries of ATTR_SET_77. The constants for set 77 cover
     * positions 1 to 10 except 6, so positions 0 and 6 (holding 16843277 and 2130903960) have no
     * name.
     */
    public static final int ATTR_SET_77_INDEX_3;
    /**
     * Picks 2130903784, the last of the three entries in ATTR_SET_86. ATTR_SET_87_INDEX_2 picks
     * the same number out of ATTR_SET_87, because the two arrays differ only in their first entry.
     */
    public static final int ATTR_SET_86_INDEX_2;
    /**
     * ATTR_SET_108 holds the single value 2130903860, so 0 is its only valid position. That same
     * value sits at position 1 of ATTR_SET_34, which is why each array needs its own position
     * constants instead of one per value.
     */
    public static final int ATTR_SET_108_INDEX_0;
    /**
     * Position 1 of ATTR_SET_133 holds 16842906. That array has 74 entries, and its constants run
     * from 0 to 73 but skip 62 and 63.
     */
    public static final int ATTR_SET_133_INDEX_1;
    /**
     * Selects 2130903987 from ATTR_SET_133. Constants for low and high positions of this set are
     * declared in alternation, so the order of the declarations says nothing about array order;
     * only the assigned number decides which entry is read.
     */
    public static final int ATTR_SET_133_INDEX_53;
    /**
     * Selects 2130903611 from ATTR_SET_24. The constants for set 24 cover 0 to 23 except 22, which
     * is the position holding 2130904064.
     */
    public static final int ATTR_SET_24_INDEX_13;
    public static final int ATTR_SET_30_INDEX_34;
    public static final int ATTR_SET_77_INDEX_4;
    public static final int ATTR_SET_133_INDEX_2;
    public static final int ATTR_SET_133_INDEX_54;
    public static final int ATTR_SET_24_INDEX_14;
    public static final int ATTR_SET_30_INDEX_35;
    public static final int ATTR_SET_77_INDEX_5;
    /**
     * Position 0 of ATTR_SET_87 holds 16842804, while position 0 of ATTR_SET_86 holds 16843958.
     * Both arrays have length 3, so pairing this constant with the wrong one of the two stays in
     * bounds but quietly returns the other set's value.
     */
    public static final int ATTR_SET_87_INDEX_0;
    public static final int ATTR_SET_133_INDEX_3;
    public static final int ATTR_SET_133_INDEX_55;
    public static final int ATTR_SET_24_INDEX_15;
    public static final int ATTR_SET_30_INDEX_36;
    /**
     * The constants for set 77 go from 5 straight to 7 because none names position 6; this one
     * selects 2130904021.
     */
    public static final int ATTR_SET_77_INDEX_7;
    public static final int ATTR_SET_87_INDEX_1;
    public static final int ATTR_SET_133_INDEX_4;
    public static final int ATTR_SET_133_INDEX_56;
    public static final int ATTR_SET_24_INDEX_16;
    public static final int ATTR_SET_30_INDEX_37;
    public static final int ATTR_SET_77_INDEX_8;
    public static final int ATTR_SET_87_INDEX_2;
    /**
     * ATTR_SET_111 has twelve entries, but only its position 0 is named. That position holds
     * 16842948, the same number that makes up the whole of ATTR_SET_142.
     */
    public static final int ATTR_SET_111_INDEX_0;
    public static final int ATTR_SET_133_INDEX_5;
    public static final int ATTR_SET_133_INDEX_57;
    public static final int ATTR_SET_24_INDEX_17;
    public static final int ATTR_SET_30_INDEX_39;
    public static final int ATTR_SET_77_INDEX_9;
    public static final int ATTR_SET_133_INDEX_6;
    public static final int ATTR_SET_133_INDEX_58;
    /**
     * First of the constants for ATTR_SET_20, which name all 27 of its positions, 0 to 26, with
     * none skipped. Position 0 holds 2130903103.
     */
    public static final int ATTR_SET_20_INDEX_0;
    public static final int ATTR_SET_24_INDEX_18;
    public static final int ATTR_SET_30_INDEX_40;
    public static final int ATTR_SET_77_INDEX_10;
    public static final int ATTR_SET_133_INDEX_7;
    public static final int ATTR_SET_133_INDEX_59;
    public static final int ATTR_SET_20_INDEX_1;
    public static final int ATTR_SET_24_INDEX_19;
    public static final int ATTR_SET_30_INDEX_41;
    /**
     * The constants for ATTR_SET_89 name all five of its positions, 0 to 4; position 0 holds
     * 2130903803.
     */
    public static final int ATTR_SET_89_INDEX_0;
    /**
     * ATTR_SET_113 holds one value, 2130903153, so any index other than 0 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int ATTR_SET_113_INDEX_0;
    /**
     * The constants for ATTR_SET_130 name all 27 of its positions. Its values climb from
     * 2130904166 but skip 2130904188 and 2130904191. Up to position 21, position p holds
     * 2130904166 + p. After that the two drift apart: position 22 holds 2130904189, and position
     * 26 holds 2130904194.
     */
    public static final int ATTR_SET_130_INDEX_0;
    public static final int ATTR_SET_133_INDEX_8;
    public static final int ATTR_SET_133_INDEX_60;
    public static final int ATTR_SET_20_INDEX_2;
    public static final int ATTR_SET_24_INDEX_20;
    /**
     * ATTR_SET_78 has ten entries, all named by constants 0 to 9; position 0 holds 16843191 and
     * position 9 holds 2130903695.
     */
    public static final int ATTR_SET_78_INDEX_0;
    public static final int ATTR_SET_89_INDEX_1;
    public static final int ATTR_SET_130_INDEX_1;
    public static final int ATTR_SET_133_INDEX_9;
    public static final int ATTR_SET_133_INDEX_61;
    public static final int ATTR_SET_20_INDEX_3;
    public static final int ATTR_SET_24_INDEX_21;
    /**
     * ATTR_SET_72 has five entries, and constants 0 to 4 name every one of them. Position 0 holds
     * 2130903116 and position 4 holds 2130903123.
     */
    public static final int ATTR_SET_72_INDEX_0;
    public static final int ATTR_SET_78_INDEX_1;
    public static final int ATTR_SET_89_INDEX_2;
    public static final int ATTR_SET_130_INDEX_2;
    public static final int ATTR_SET_133_INDEX_10;
    /**
     * The constants jump from 61 to 64 and leave positions 62 and 63 of ATTR_SET_133 unnamed;
     * those positions hold 2130904056 and 2130904064. This constant selects 2130904126.
     */
    public static final int ATTR_SET_133_INDEX_64;
    public static final int ATTR_SET_20_INDEX_4;
    /**
     * Last valid position of ATTR_SET_24, whose length is 24. It selects 2130904089.
     */
    public static final int ATTR_SET_24_INDEX_23;
    public static final int ATTR_SET_72_INDEX_1;
    public static final int ATTR_SET_78_INDEX_2;
    public static final int ATTR_SET_89_INDEX_3;
    public static final int ATTR_SET_130_INDEX_3;
    public static final int ATTR_SET_133_INDEX_11;
    public static final int ATTR_SET_133_INDEX_65;
    public static final int ATTR_SET_20_INDEX_5;
    /**
     * ATTR_SET_33 holds two values, 2130903264 and 2130903267, at positions 0 and 1.
     */
    public static final int ATTR_SET_33_INDEX_0;
    public static final int ATTR_SET_72_INDEX_2;
    public static final int ATTR_SET_78_INDEX_3;
    public static final int ATTR_SET_89_INDEX_4;
    /**
     * ATTR_SET_116 has ten entries, and every one is named. Its values run from 2130903379 to
     * 2130903390 without 2130903384 or 2130903385, so position 5 holds 2130903386.
     */
    public static final int ATTR_SET_116_INDEX_0;
    public static final int ATTR_SET_130_INDEX_4;
    public static final int ATTR_SET_133_INDEX_12;
    public static final int ATTR_SET_133_INDEX_66;
    public static final int ATTR_SET_20_INDEX_6;
    public static final int ATTR_SET_33_INDEX_1;
    public static final int ATTR_SET_72_INDEX_3;
    public static final int ATTR_SET_78_INDEX_4;
    public static final int ATTR_SET_116_INDEX_1;
    public static final int ATTR_SET_130_INDEX_5;
    public static final int ATTR_SET_133_INDEX_13;
    public static final int ATTR_SET_133_INDEX_67;
    public static final int ATTR_SET_20_INDEX_7;
    public static final int ATTR_SET_72_INDEX_4;
    public static final int ATTR_SET_78_INDEX_5;
    public static final int ATTR_SET_116_INDEX_2;
    public static final int ATTR_SET_130_INDEX_6;
    public static final int ATTR_SET_133_INDEX_14;
    public static final int ATTR_SET_133_INDEX_68;
    public static final int ATTR_SET_20_INDEX_8;
    /**
     * The only named position in the thirteen-entry ATTR_SET_27. It selects 2130903199.
     */
    public static final int ATTR_SET_27_INDEX_3;
    /**
     * ATTR_SET_34 holds 2130903265, 2130903860 and 2130904054, named 0, 1 and 2.
     */
    public static final int ATTR_SET_34_INDEX_0;
    public static final int ATTR_SET_78_INDEX_6;
    public static final int ATTR_SET_116_INDEX_3;
    public static final int ATTR_SET_130_INDEX_7;
    public static final int ATTR_SET_133_INDEX_15;
    public static final int ATTR_SET_133_INDEX_69;
    public static final int ATTR_SET_20_INDEX_9;
    public static final int ATTR_SET_34_INDEX_1;
    public static final int ATTR_SET_78_INDEX_7;
    public static final int ATTR_SET_116_INDEX_4;
    public static final int ATTR_SET_130_INDEX_8;
    public static final int ATTR_SET_133_INDEX_16;
    public static final int ATTR_SET_133_INDEX_70;
    public static final int ATTR_SET_20_INDEX_10;
    /**
     * Only position 0 of the eleven-entry ATTR_SET_28 is named; it holds 2130903206.
     */
    public static final int ATTR_SET_28_INDEX_0;
    public static final int ATTR_SET_34_INDEX_2;
    /**
     * All seven entries of ATTR_SET_74 are named, 0 to 6; position 0 holds 16843296.
     */
    public static final int ATTR_SET_74_INDEX_0;
    public static final int ATTR_SET_78_INDEX_8;
    public static final int ATTR_SET_116_INDEX_5;
    public static final int ATTR_SET_130_INDEX_9;
    public static final int ATTR_SET_133_INDEX_17;
    public static final int ATTR_SET_133_INDEX_71;
    public static final int ATTR_SET_20_INDEX_11;
    public static final int ATTR_SET_74_INDEX_1;
    public static final int ATTR_SET_78_INDEX_9;
    public static final int ATTR_SET_116_INDEX_6;
    public static final int ATTR_SET_130_INDEX_10;
    public static final int ATTR_SET_133_INDEX_18;
    public static final int ATTR_SET_133_INDEX_72;
    public static final int ATTR_SET_20_INDEX_12;
    public static final int ATTR_SET_74_INDEX_2;
    public static final int ATTR_SET_116_INDEX_7;
    public static final int ATTR_SET_130_INDEX_11;
    public static final int ATTR_SET_133_INDEX_19;
    public static final int ATTR_SET_133_INDEX_73;
    public static final int ATTR_SET_20_INDEX_13;
    /**
     * Position 0 of ATTR_SET_30 holds 16842804, the same number found at position 0 of
     * ATTR_SET_18, ATTR_SET_87 and ATTR_SET_134.
     */
    public static final int ATTR_SET_30_INDEX_0;
    public static final int ATTR_SET_74_INDEX_3;
    /**
     * ATTR_SET_79 has 13 entries. Its constants name 0 to 7 and then 11 and 12, so positions 8, 9
     * and 10 (holding 2130904056, 2130904064 and 2130904136) are unnamed.
     */
    public static final int ATTR_SET_79_INDEX_0;
    public static final int ATTR_SET_116_INDEX_8;
    public static final int ATTR_SET_130_INDEX_12;
    public static final int ATTR_SET_133_INDEX_20;
    public static final int ATTR_SET_20_INDEX_14;
    public static final int ATTR_SET_30_INDEX_1;
    public static final int ATTR_SET_74_INDEX_4;
    public static final int ATTR_SET_79_INDEX_1;
    public static final int ATTR_SET_116_INDEX_9;
    public static final int ATTR_SET_130_INDEX_13;
    public static final int ATTR_SET_133_INDEX_21;
    /**
     * ATTR_SET_134 holds three values, all named; position 0 holds 16842804.
     */
    public static final int ATTR_SET_134_INDEX_0;
    public static final int ATTR_SET_20_INDEX_15;
    public static final int ATTR_SET_30_INDEX_2;
    public static final int ATTR_SET_74_INDEX_5;
    public static final int ATTR_SET_79_INDEX_2;
    public static final int ATTR_SET_130_INDEX_14;
    public static final int ATTR_SET_133_INDEX_22;
    public static final int ATTR_SET_134_INDEX_1;
    public static final int ATTR_SET_20_INDEX_16;
    public static final int ATTR_SET_30_INDEX_3;
    public static final int ATTR_SET_74_INDEX_6;
    public static final int ATTR_SET_79_INDEX_3;
    /**
     * All five entries of ATTR_SET_99 are named. Position 4 holds 2130904056.
     */
    public static final int ATTR_SET_99_INDEX_0;
    /**
     * ATTR_SET_117 has eleven entries. Its constants name 0 to 6, 9 and 10, so positions 7 and 8,
     * holding 2130904056 and 2130904064, are unnamed.
     */
    public static final int ATTR_SET_117_INDEX_0;
    public static final int ATTR_SET_130_INDEX_15;
    public static final int ATTR_SET_133_INDEX_23;
    public static final int ATTR_SET_134_INDEX_2;
    public static final int ATTR_SET_20_INDEX_17;
    public static final int ATTR_SET_30_INDEX_4;
    public static final int ATTR_SET_79_INDEX_4;
    public static final int ATTR_SET_99_INDEX_1;
    public static final int ATTR_SET_117_INDEX_1;
    public static final int ATTR_SET_130_INDEX_16;
    public static final int ATTR_SET_133_INDEX_24;
    public static final int ATTR_SET_20_INDEX_18;
    public static final int ATTR_SET_30_INDEX_5;
    /**
     * ATTR_SET_75 holds 22 entries. Its constants name 0 to 16 and 19 to 21, skipping 17 and 18;
     * those two positions hold 2130904056 and 2130904064.
     */
    public static final int ATTR_SET_75_INDEX_0;
    public static final int ATTR_SET_79_INDEX_5;
    public static final int ATTR_SET_99_INDEX_2;
    public static final int ATTR_SET_117_INDEX_2;
    public static final int ATTR_SET_130_INDEX_17;
    public static final int ATTR_SET_133_INDEX_25;
    public static final int ATTR_SET_20_INDEX_19;
    public static final int ATTR_SET_30_INDEX_6;
    public static final int ATTR_SET_75_INDEX_1;
    public static final int ATTR_SET_79_INDEX_6;
    public static final int ATTR_SET_99_INDEX_3;
    public static final int ATTR_SET_117_INDEX_3;
    public static final int ATTR_SET_130_INDEX_18;
    public static final int ATTR_SET_133_INDEX_26;
    public static final int ATTR_SET_20_INDEX_20;
    public static final int ATTR_SET_30_INDEX_7;
    public static final int ATTR_SET_75_INDEX_2;
    public static final int ATTR_SET_79_INDEX_7;
    public static final int ATTR_SET_99_INDEX_4;
    public static final int ATTR_SET_117_INDEX_4;
    public static final int ATTR_SET_130_INDEX_19;
    public static final int ATTR_SET_133_INDEX_27;
    public static final int ATTR_SET_20_INDEX_21;
    public static final int ATTR_SET_30_INDEX_8;
    public static final int ATTR_SET_75_INDEX_3;
    /**
     * Selects 2130904145 from ATTR_SET_79. The same number is at position 9 of ATTR_SET_117 and
     * position 19 of ATTR_SET_75.
     */
    public static final int ATTR_SET_79_INDEX_11;
    public static final int ATTR_SET_117_INDEX_5;
    public static final int ATTR_SET_130_INDEX_20;
    public static final int ATTR_SET_133_INDEX_28;
    public static final int ATTR_SET_20_INDEX_22;
    public static final int ATTR_SET_30_INDEX_9;
    public static final int ATTR_SET_75_INDEX_4;
    public static final int ATTR_SET_79_INDEX_12;
    /**
     * All 16 entries of ATTR_SET_100 are named, 0 to 15; position 0 holds 2130903078.
     */
    public static final int ATTR_SET_100_INDEX_0;
    public static final int ATTR_SET_117_INDEX_6;
    public static final int ATTR_SET_130_INDEX_21;
    public static final int ATTR_SET_133_INDEX_29;
    public static final int ATTR_SET_20_INDEX_23;
    public static final int ATTR_SET_30_INDEX_10;
    public static final int ATTR_SET_75_INDEX_5;
    public static final int ATTR_SET_100_INDEX_1;
    /**
     * The constants for set 117 skip from 6 to 9; this one selects 2130904145.
     */
    public static final int ATTR_SET_117_INDEX_9;
    public static final int ATTR_SET_130_INDEX_22;
    public static final int ATTR_SET_133_INDEX_30;
    public static final int ATTR_SET_20_INDEX_24;
    public static final int ATTR_SET_30_INDEX_11;
    public static final int ATTR_SET_75_INDEX_6;
    /**
     * ATTR_SET_80 has eleven entries. Its constants name every position except 5, which holds
     * 2130903196.
     */
    public static final int ATTR_SET_80_INDEX_0;
    public static final int ATTR_SET_100_INDEX_2;
    public static final int ATTR_SET_117_INDEX_10;
    public static final int ATTR_SET_130_INDEX_23;
    public static final int ATTR_SET_133_INDEX_31;
    public static final int ATTR_SET_20_INDEX_25;
    public static final int ATTR_SET_30_INDEX_12;
    public static final int ATTR_SET_75_INDEX_7;
    public static final int ATTR_SET_80_INDEX_1;
    public static final int ATTR_SET_100_INDEX_3;
    public static final int ATTR_SET_130_INDEX_24;
    public static final int ATTR_SET_133_INDEX_32;
    public static final int ATTR_SET_20_INDEX_26;
    public static final int ATTR_SET_30_INDEX_13;
    /**
     * ATTR_SET_49 holds 2130903146 and 2130903147. ATTR_SET_51 holds only 2130903146, so both sets
     * use position 0 for that value, while position 1 exists only in set 49.
     */
    public static final int ATTR_SET_49_INDEX_0;
    public static final int ATTR_SET_75_INDEX_8;
    public static final int ATTR_SET_80_INDEX_2;
    public static final int ATTR_SET_100_INDEX_4;
    /**
     * ATTR_SET_118 has eight entries, but only positions 2 to 6 are named. The values at 0, 1 and
     * 7 (16843039, 16843040 and 2130904064) have no constant. Position 2 holds 16843840.
     */
    public static final int ATTR_SET_118_INDEX_2;
    public static final int ATTR_SET_130_INDEX_25;
    public static final int ATTR_SET_133_INDEX_33;
    public static final int ATTR_SET_30_INDEX_14;
    public static final int ATTR_SET_49_INDEX_1;
    public static final int ATTR_SET_75_INDEX_9;
    public static final int ATTR_SET_80_INDEX_3;
    public static final int ATTR_SET_100_INDEX_5;
    public static final int ATTR_SET_118_INDEX_3;
    public static final int ATTR_SET_130_INDEX_26;
    public static final int ATTR_SET_133_INDEX_34;
    public static final int ATTR_SET_30_INDEX_15;
    public static final int ATTR_SET_75_INDEX_10;
    public static final int ATTR_SET_80_INDEX_4;
    public static final int ATTR_SET_100_INDEX_6;
    public static final int ATTR_SET_118_INDEX_4;
    public static final int ATTR_SET_133_INDEX_35;
    public static final int ATTR_SET_30_INDEX_16;
    public static final int ATTR_SET_75_INDEX_11;
    public static final int ATTR_SET_80_INDEX_6;
    public static final int ATTR_SET_100_INDEX_7;
    public static final int ATTR_SET_118_INDEX_5;
    /**
     * ATTR_SET_131 has 16 entries. Its constants name 0 to 10 and then 12 and 14, leaving 11, 13
     * and 15 unnamed.
     */
    public static final int ATTR_SET_131_INDEX_0;
    public static final int ATTR_SET_133_INDEX_36;
    /**
     * ATTR_SET_23 has five entries but constants only for 0 to 2. Positions 3 and 4 hold
     * 2130904056 and 2130904064.
     */
    public static final int ATTR_SET_23_INDEX_0;
    public static final int ATTR_SET_30_INDEX_17;
    /**
     * ATTR_SET_51 has length 1, so 0 is its only valid position.
     */
    public static final int ATTR_SET_51_INDEX_0;
    public static final int ATTR_SET_75_INDEX_12;
    public static final int ATTR_SET_80_INDEX_7;
    public static final int ATTR_SET_100_INDEX_8;
    public static final int ATTR_SET_118_INDEX_6;
    public static final int ATTR_SET_131_INDEX_1;
    public static final int ATTR_SET_133_INDEX_37;
    /**
     * ATTR_SET_11 has nine entries, all named. Position 3 holds 2130903499, which also sits at
     * position 9 of ATTR_SET_75 and position 12 of ATTR_SET_1, so a constant is valid for its own
     * array only.
     */
    public static final int ATTR_SET_11_INDEX_0;
    public static final int ATTR_SET_23_INDEX_1;
    public static final int ATTR_SET_30_INDEX_18;
    public static final int ATTR_SET_75_INDEX_13;
    public static final int ATTR_SET_80_INDEX_8;
    public static final int ATTR_SET_100_INDEX_9;
    public static final int ATTR_SET_131_INDEX_2;
    public static final int ATTR_SET_133_INDEX_38;
    public static final int ATTR_SET_11_INDEX_1;
    public static final int ATTR_SET_23_INDEX_2;
    public static final int ATTR_SET_30_INDEX_19;
    public static final int ATTR_SET_75_INDEX_14;
    public static final int ATTR_SET_80_INDEX_9;
    public static final int ATTR_SET_100_INDEX_10;
    public static final int ATTR_SET_131_INDEX_3;
    public static final int ATTR_SET_133_INDEX_39;
    public static final int ATTR_SET_11_INDEX_2;
    public static final int ATTR_SET_30_INDEX_20;
    public static final int ATTR_SET_75_INDEX_15;
    public static final int ATTR_SET_80_INDEX_10;
    public static final int ATTR_SET_100_INDEX_11;
    public static final int ATTR_SET_131_INDEX_4;
    public static final int ATTR_SET_133_INDEX_40;
    public static final int ATTR_SET_11_INDEX_3;
    public static final int ATTR_SET_24_INDEX_0;
    public static final int ATTR_SET_30_INDEX_21;
    public static final int ATTR_SET_75_INDEX_16;
    public static final int ATTR_SET_100_INDEX_12;
    /**
     * ATTR_SET_121 has ten entries, all named, 0 to 9. Unlike sets 24, 30 and 133, it has
     * constants for both 2130904056 and 2130904064, at positions 8 and 9.
     */
    public static final int ATTR_SET_121_INDEX_0;
    public static final int ATTR_SET_131_INDEX_5;
    public static final int ATTR_SET_133_INDEX_41;
    public static final int ATTR_SET_11_INDEX_4;
    public static final int ATTR_SET_24_INDEX_1;
    public static final int ATTR_SET_30_INDEX_22;
    /**
     * ATTR_SET_55 holds three values, named 0 to 2; position 0 holds 16843017.
     */
    public static final int ATTR_SET_55_INDEX_0;
    /**
     * The constants jump from 16 to 19 and skip positions 17 and 18 of ATTR_SET_75. This one
     * selects 2130904145.
     */
    public static final int ATTR_SET_75_INDEX_19;
    public static final int ATTR_SET_100_INDEX_13;
    public static final int ATTR_SET_121_INDEX_1;
    public static final int ATTR_SET_131_INDEX_6;
    public static final int ATTR_SET_133_INDEX_42;
    public static final int ATTR_SET_11_INDEX_5;
    public static final int ATTR_SET_24_INDEX_2;
    public static final int ATTR_SET_30_INDEX_23;
    public static final int ATTR_SET_55_INDEX_1;
    public static final int ATTR_SET_75_INDEX_20;
    public static final int ATTR_SET_100_INDEX_14;
    public static final int ATTR_SET_121_INDEX_2;
    public static final int ATTR_SET_131_INDEX_7;
    public static final int ATTR_SET_133_INDEX_43;
    public static final int ATTR_SET_11_INDEX_6;
    public static final int ATTR_SET_24_INDEX_3;
    public static final int ATTR_SET_30_INDEX_24;
    public static final int ATTR_SET_55_INDEX_2;
    public static final int ATTR_SET_75_INDEX_21;
    /**
     * ATTR_SET_83 holds 2130903196 and 2130904343. Both also appear in ATTR_SET_80, at positions 5
     * and 10.
     */
    public static final int ATTR_SET_83_INDEX_0;
    public static final int ATTR_SET_100_INDEX_15;
    public static final int ATTR_SET_121_INDEX_3;
    public static final int ATTR_SET_131_INDEX_8;
    public static final int ATTR_SET_133_INDEX_44;
    public static final int ATTR_SET_11_INDEX_7;
    public static final int ATTR_SET_24_INDEX_4;
    public static final int ATTR_SET_30_INDEX_25;
    public static final int ATTR_SET_83_INDEX_1;
    public static final int ATTR_SET_121_INDEX_4;
    public static final int ATTR_SET_131_INDEX_9;
    public static final int ATTR_SET_133_INDEX_45;
    public static final int ATTR_SET_11_INDEX_8;
    public static final int ATTR_SET_24_INDEX_5;
    public static final int ATTR_SET_30_INDEX_26;
    /**
     * All four entries of ATTR_SET_76 are named, 0 to 3; position 0 holds 16842766.
     */
    public static final int ATTR_SET_76_INDEX_0;
    public static final int ATTR_SET_121_INDEX_5;
    public static final int ATTR_SET_131_INDEX_10;
    public static final int ATTR_SET_133_INDEX_46;
    public static final int ATTR_SET_24_INDEX_6;
    public static final int ATTR_SET_30_INDEX_27;
    public static final int ATTR_SET_76_INDEX_1;
    /**
     * ATTR_SET_84 consists of exactly 2130904056 and 2130904064, named 0 and 1.
     */
    public static final int ATTR_SET_84_INDEX_0;
    public static final int ATTR_SET_121_INDEX_6;
    /**
     * Selects 2130903595 from ATTR_SET_131.
     */
    public static final int ATTR_SET_131_INDEX_12;
    public static final int ATTR_SET_133_INDEX_47;
    public static final int ATTR_SET_24_INDEX_7;
    public static final int ATTR_SET_30_INDEX_28;
    public static final int ATTR_SET_76_INDEX_2;
    public static final int ATTR_SET_84_INDEX_1;
    public static final int ATTR_SET_121_INDEX_7;
    /**
     * Selects 2130904199, the second to last entry of ATTR_SET_131.
     */
    public static final int ATTR_SET_131_INDEX_14;
    public static final int ATTR_SET_133_INDEX_48;
    /**
     * ATTR_SET_13 holds three consecutive values, 2130903776 to 2130903778, each named.
     */
    public static final int ATTR_SET_13_INDEX_0;
    public static final int ATTR_SET_24_INDEX_8;
    public static final int ATTR_SET_30_INDEX_29;
    public static final int ATTR_SET_76_INDEX_3;
    public static final int ATTR_SET_121_INDEX_8;
    public static final int ATTR_SET_133_INDEX_49;
    public static final int ATTR_SET_13_INDEX_1;
    public static final int ATTR_SET_24_INDEX_9;
    public static final int ATTR_SET_30_INDEX_30;
    public static final int ATTR_SET_121_INDEX_9;
    /**
     * ATTR_SET_132 holds the single value 2130904249.
     */
    public static final int ATTR_SET_132_INDEX_0;
    public static final int ATTR_SET_133_INDEX_50;
    public static final int ATTR_SET_13_INDEX_2;
    public static final int ATTR_SET_24_INDEX_10;
    public static final int ATTR_SET_30_INDEX_31;
    public static final int ATTR_SET_77_INDEX_1;
    /**
     * Position 0 of ATTR_SET_86 holds 16843958, the only entry in which it differs from
     * ATTR_SET_87.
     */
    public static final int ATTR_SET_86_INDEX_0;
    public static final int ATTR_SET_133_INDEX_51;
    public static final int ATTR_SET_24_INDEX_11;
    public static final int ATTR_SET_30_INDEX_32;
    public static final int ATTR_SET_77_INDEX_2;
    public static final int ATTR_SET_86_INDEX_1;
    /**
     * Position 0 of ATTR_SET_133 holds 16842766.
     */
    public static final int ATTR_SET_133_INDEX_0;
    public static final int ATTR_SET_133_INDEX_52;
    /**
     * First of the 143 array fields, numbered 1 to 143 with no gaps and assigned in the static
     * block in that same order. Their lengths range from 0 (ATTR_SET_4 and ATTR_SET_14) to well
     * over a hundred entries (ATTR_SET_19 and ATTR_SET_39).
     */
    public static final int[] ATTR_SET_1;
    public static final int[] ATTR_SET_2;
    public static final int[] ATTR_SET_3;
    public static final int[] ATTR_SET_4;
    public static final int[] ATTR_SET_5;
    public static final int[] ATTR_SET_6;
    public static final int[] ATTR_SET_7;
    public static final int[] ATTR_SET_8;
    public static final int[] ATTR_SET_9;
    public static final int[] ATTR_SET_10;
    public static final int[] ATTR_SET_11;
    public static final int[] ATTR_SET_12;
    public static final int[] ATTR_SET_13;
    public static final int[] ATTR_SET_14;
    public static final int[] ATTR_SET_15;
    public static final int[] ATTR_SET_16;
    public static final int[] ATTR_SET_17;
    public static final int[] ATTR_SET_18;
    public static final int[] ATTR_SET_19;
    public static final int[] ATTR_SET_20;
    public static final int[] ATTR_SET_21;
    public static final int[] ATTR_SET_22;
    public static final int[] ATTR_SET_23;
    public static final int[] ATTR_SET_24;
    public static final int[] ATTR_SET_25;
    public static final int[] ATTR_SET_26;
    public static final int[] ATTR_SET_27;
    public static final int[] ATTR_SET_28;
    public static final int[] ATTR_SET_29;
    public static final int[] ATTR_SET_30;
    public static final int[] ATTR_SET_31;
    public static final int[] ATTR_SET_32;
    public static final int[] ATTR_SET_33;
    public static final int[] ATTR_SET_34;
    public static final int[] ATTR_SET_35;
    public static final int[] ATTR_SET_36;
    public static final int[] ATTR_SET_37;
    public static final int[] ATTR_SET_38;
    public static final int[] ATTR_SET_39;
    public static final int[] ATTR_SET_40;
    public static final int[] ATTR_SET_41;
    public static final int[] ATTR_SET_42;
    public static final int[] ATTR_SET_43;
    public static final int[] ATTR_SET_44;
    public static final int[] ATTR_SET_45;
    public static final int[] ATTR_SET_46;
    public static final int[] ATTR_SET_47;
    public static final int[] ATTR_SET_48;
    public static final int[] ATTR_SET_49;
    public static final int[] ATTR_SET_50;
    public static final int[] ATTR_SET_51;
    public static final int[] ATTR_SET_52;
    public static final int[] ATTR_SET_53;
    public static final int[] ATTR_SET_54;
    public static final int[] ATTR_SET_55;
    public static final int[] ATTR_SET_56;
    public static final int[] ATTR_SET_57;
    public static final int[] ATTR_SET_58;
    public static final int[] ATTR_SET_59;
    public static final int[] ATTR_SET_60;
    public static final int[] ATTR_SET_61;
    public static final int[] ATTR_SET_62;
    public static final int[] ATTR_SET_63;
    public static final int[] ATTR_SET_64;
    public static final int[] ATTR_SET_65;
    public static final int[] ATTR_SET_66;
    public static final int[] ATTR_SET_67;
    public static final int[] ATTR_SET_68;
    public static final int[] ATTR_SET_69;
    public static final int[] ATTR_SET_70;
    public static final int[] ATTR_SET_71;
    public static final int[] ATTR_SET_72;
    public static final int[] ATTR_SET_73;
    public static final int[] ATTR_SET_74;
    public static final int[] ATTR_SET_75;
    public static final int[] ATTR_SET_76;
    public static final int[] ATTR_SET_77;
    public static final int[] ATTR_SET_78;
    public static final int[] ATTR_SET_79;
    public static final int[] ATTR_SET_80;
    public static final int[] ATTR_SET_81;
    public static final int[] ATTR_SET_82;
    public static final int[] ATTR_SET_83;
    public static final int[] ATTR_SET_84;
    public static final int[] ATTR_SET_85;
    public static final int[] ATTR_SET_86;
    public static final int[] ATTR_SET_87;
    public static final int[] ATTR_SET_88;
    public static final int[] ATTR_SET_89;
    public static final int[] ATTR_SET_90;
    public static final int[] ATTR_SET_91;
    public static final int[] ATTR_SET_92;
    public static final int[] ATTR_SET_93;
    public static final int[] ATTR_SET_94;
    public static final int[] ATTR_SET_95;
    public static final int[] ATTR_SET_96;
    public static final int[] ATTR_SET_97;
    public static final int[] ATTR_SET_98;
    public static final int[] ATTR_SET_99;
    public static final int[] ATTR_SET_100;
    public static final int[] ATTR_SET_101;
    public static final int[] ATTR_SET_102;
    public static final int[] ATTR_SET_103;
    public static final int[] ATTR_SET_104;
    public static final int[] ATTR_SET_105;
    public static final int[] ATTR_SET_106;
    public static final int[] ATTR_SET_107;
    public static final int[] ATTR_SET_108;
    public static final int[] ATTR_SET_109;
    public static final int[] ATTR_SET_110;
    public static final int[] ATTR_SET_111;
    public static final int[] ATTR_SET_112;
    public static final int[] ATTR_SET_113;
    public static final int[] ATTR_SET_114;
    public static final int[] ATTR_SET_115;
    public static final int[] ATTR_SET_116;
    public static final int[] ATTR_SET_117;
    public static final int[] ATTR_SET_118;
    public static final int[] ATTR_SET_119;
    public static final int[] ATTR_SET_120;
    public static final int[] ATTR_SET_121;
    public static final int[] ATTR_SET_122;
    public static final int[] ATTR_SET_123;
    public static final int[] ATTR_SET_124;
    public static final int[] ATTR_SET_125;
    public static final int[] ATTR_SET_126;
    public static final int[] ATTR_SET_127;
    public static final int[] ATTR_SET_128;
    public static final int[] ATTR_SET_129;
    public static final int[] ATTR_SET_130;
    public static final int[] ATTR_SET_131;
    public static final int[] ATTR_SET_132;
    /**
     * Largest of the arrays that have position constants, with 74 entries.
     */
    public static final int[] ATTR_SET_133;
    public static final int[] ATTR_SET_134;
    public static final int[] ATTR_SET_135;
    public static final int[] ATTR_SET_136;
    public static final int[] ATTR_SET_137;
    public static final int[] ATTR_SET_138;
    public static final int[] ATTR_SET_139;
    public static final int[] ATTR_SET_140;
    public static final int[] ATTR_SET_141;
    public static final int[] ATTR_SET_142;
    public static final int[] ATTR_SET_143;

    static {
        // Runs once, during class initialization. Each blank final must be assigned exactly once
        // on every path through this block: dropping an assignment or adding a second one fails to
        // compile. The position constants are set before the arrays, but no array initializer
        // reads them, so swapping the two groups would not change any value.
        ATTR_SET_24_INDEX_12 = 12;
        ATTR_SET_30_INDEX_33 = 33;
        ATTR_SET_77_INDEX_3 = 3;
        ATTR_SET_86_INDEX_2 = 2;
        ATTR_SET_108_INDEX_0 = 0;
        ATTR_SET_133_INDEX_1 = 1;
        ATTR_SET_133_INDEX_53 = 53;
        ATTR_SET_24_INDEX_13 = 13;
        ATTR_SET_30_INDEX_34 = 34;
        ATTR_SET_77_INDEX_4 = 4;
        ATTR_SET_133_INDEX_2 = 2;
        ATTR_SET_133_INDEX_54 = 54;
        ATTR_SET_24_INDEX_14 = 14;
        ATTR_SET_30_INDEX_35 = 35;
        ATTR_SET_77_INDEX_5 = 5;
        ATTR_SET_87_INDEX_0 = 0;
        ATTR_SET_133_INDEX_3 = 3;
        ATTR_SET_133_INDEX_55 = 55;
        ATTR_SET_24_INDEX_15 = 15;
        ATTR_SET_30_INDEX_36 = 36;
        ATTR_SET_77_INDEX_7 = 7;
        ATTR_SET_87_INDEX_1 = 1;
        ATTR_SET_133_INDEX_4 = 4;
        ATTR_SET_133_INDEX_56 = 56;
        ATTR_SET_24_INDEX_16 = 16;
        ATTR_SET_30_INDEX_37 = 37;
        ATTR_SET_77_INDEX_8 = 8;
        ATTR_SET_87_INDEX_2 = 2;
        ATTR_SET_111_INDEX_0 = 0;
        ATTR_SET_133_INDEX_5 = 5;
        ATTR_SET_133_INDEX_57 = 57;
        ATTR_SET_24_INDEX_17 = 17;
        ATTR_SET_30_INDEX_39 = 39;
        ATTR_SET_77_INDEX_9 = 9;
        ATTR_SET_133_INDEX_6 = 6;
        ATTR_SET_133_INDEX_58 = 58;
        ATTR_SET_20_INDEX_0 = 0;
        ATTR_SET_24_INDEX_18 = 18;
        ATTR_SET_30_INDEX_40 = 40;
        ATTR_SET_77_INDEX_10 = 10;
        ATTR_SET_133_INDEX_7 = 7;
        ATTR_SET_133_INDEX_59 = 59;
        ATTR_SET_20_INDEX_1 = 1;
        ATTR_SET_24_INDEX_19 = 19;
        ATTR_SET_30_INDEX_41 = 41;
        ATTR_SET_89_INDEX_0 = 0;
        ATTR_SET_113_INDEX_0 = 0;
        ATTR_SET_130_INDEX_0 = 0;
        ATTR_SET_133_INDEX_8 = 8;
        ATTR_SET_133_INDEX_60 = 60;
        ATTR_SET_20_INDEX_2 = 2;
        ATTR_SET_24_INDEX_20 = 20;
        ATTR_SET_78_INDEX_0 = 0;
        ATTR_SET_89_INDEX_1 = 1;
        ATTR_SET_130_INDEX_1 = 1;
        ATTR_SET_133_INDEX_9 = 9;
        ATTR_SET_133_INDEX_61 = 61;
        ATTR_SET_20_INDEX_3 = 3;
        ATTR_SET_24_INDEX_21 = 21;
        ATTR_SET_72_INDEX_0 = 0;
        ATTR_SET_78_INDEX_1 = 1;
        ATTR_SET_89_INDEX_2 = 2;
        ATTR_SET_130_INDEX_2 = 2;
        ATTR_SET_133_INDEX_10 = 10;
        ATTR_SET_133_INDEX_64 = 64;
        ATTR_SET_20_INDEX_4 = 4;
        ATTR_SET_24_INDEX_23 = 23;
        ATTR_SET_72_INDEX_1 = 1;
        ATTR_SET_78_INDEX_2 = 2;
        ATTR_SET_89_INDEX_3 = 3;
        ATTR_SET_130_INDEX_3 = 3;
        ATTR_SET_133_INDEX_11 = 11;
        ATTR_SET_133_INDEX_65 = 65;
        ATTR_SET_20_INDEX_5 = 5;
        ATTR_SET_33_INDEX_0 = 0;
        ATTR_SET_72_INDEX_2 = 2;
        ATTR_SET_78_INDEX_3 = 3;
        ATTR_SET_89_INDEX_4 = 4;
        ATTR_SET_116_INDEX_0 = 0;
        ATTR_SET_130_INDEX_4 = 4;
        ATTR_SET_133_INDEX_12 = 12;
        ATTR_SET_133_INDEX_66 = 66;
        ATTR_SET_20_INDEX_6 = 6;
        ATTR_SET_33_INDEX_1 = 1;
        ATTR_SET_72_INDEX_3 = 3;
        ATTR_SET_78_INDEX_4 = 4;
        ATTR_SET_116_INDEX_1 = 1;
        ATTR_SET_130_INDEX_5 = 5;
        ATTR_SET_133_INDEX_13 = 13;
        ATTR_SET_133_INDEX_67 = 67;
        ATTR_SET_20_INDEX_7 = 7;
        ATTR_SET_72_INDEX_4 = 4;
        ATTR_SET_78_INDEX_5 = 5;
        ATTR_SET_116_INDEX_2 = 2;
        ATTR_SET_130_INDEX_6 = 6;
        ATTR_SET_133_INDEX_14 = 14;
        ATTR_SET_133_INDEX_68 = 68;
        ATTR_SET_20_INDEX_8 = 8;
        ATTR_SET_27_INDEX_3 = 3;
        ATTR_SET_34_INDEX_0 = 0;
        ATTR_SET_78_INDEX_6 = 6;
        ATTR_SET_116_INDEX_3 = 3;
        ATTR_SET_130_INDEX_7 = 7;
        ATTR_SET_133_INDEX_15 = 15;
        ATTR_SET_133_INDEX_69 = 69;
        ATTR_SET_20_INDEX_9 = 9;
        ATTR_SET_34_INDEX_1 = 1;
        ATTR_SET_78_INDEX_7 = 7;
        ATTR_SET_116_INDEX_4 = 4;
        ATTR_SET_130_INDEX_8 = 8;
        ATTR_SET_133_INDEX_16 = 16;
        ATTR_SET_133_INDEX_70 = 70;
        ATTR_SET_20_INDEX_10 = 10;
        ATTR_SET_28_INDEX_0 = 0;
        ATTR_SET_34_INDEX_2 = 2;
        ATTR_SET_74_INDEX_0 = 0;
        ATTR_SET_78_INDEX_8 = 8;
        ATTR_SET_116_INDEX_5 = 5;
        ATTR_SET_130_INDEX_9 = 9;
        ATTR_SET_133_INDEX_17 = 17;
        ATTR_SET_133_INDEX_71 = 71;
        ATTR_SET_20_INDEX_11 = 11;
        ATTR_SET_74_INDEX_1 = 1;
        ATTR_SET_78_INDEX_9 = 9;
        ATTR_SET_116_INDEX_6 = 6;
        ATTR_SET_130_INDEX_10 = 10;
        ATTR_SET_133_INDEX_18 = 18;
        ATTR_SET_133_INDEX_72 = 72;
        ATTR_SET_20_INDEX_12 = 12;
        ATTR_SET_74_INDEX_2 = 2;
        ATTR_SET_116_INDEX_7 = 7;
        ATTR_SET_130_INDEX_11 = 11;
        ATTR_SET_133_INDEX_19 = 19;
        ATTR_SET_133_INDEX_73 = 73;
        ATTR_SET_20_INDEX_13 = 13;
        ATTR_SET_30_INDEX_0 = 0;
        ATTR_SET_74_INDEX_3 = 3;
        ATTR_SET_79_INDEX_0 = 0;
        ATTR_SET_116_INDEX_8 = 8;
        ATTR_SET_130_INDEX_12 = 12;
        ATTR_SET_133_INDEX_20 = 20;
        ATTR_SET_20_INDEX_14 = 14;
        ATTR_SET_30_INDEX_1 = 1;
        ATTR_SET_74_INDEX_4 = 4;
        ATTR_SET_79_INDEX_1 = 1;
        ATTR_SET_116_INDEX_9 = 9;
        ATTR_SET_130_INDEX_13 = 13;
        ATTR_SET_133_INDEX_21 = 21;
        ATTR_SET_134_INDEX_0 = 0;
        ATTR_SET_20_INDEX_15 = 15;
        ATTR_SET_30_INDEX_2 = 2;
        ATTR_SET_74_INDEX_5 = 5;
        ATTR_SET_79_INDEX_2 = 2;
        ATTR_SET_130_INDEX_14 = 14;
        ATTR_SET_133_INDEX_22 = 22;
        ATTR_SET_134_INDEX_1 = 1;
        ATTR_SET_20_INDEX_16 = 16;
        ATTR_SET_30_INDEX_3 = 3;
        ATTR_SET_74_INDEX_6 = 6;
        ATTR_SET_79_INDEX_3 = 3;
        ATTR_SET_99_INDEX_0 = 0;
        ATTR_SET_117_INDEX_0 = 0;
        ATTR_SET_130_INDEX_15 = 15;
        ATTR_SET_133_INDEX_23 = 23;
        ATTR_SET_134_INDEX_2 = 2;
        ATTR_SET_20_INDEX_17 = 17;
        ATTR_SET_30_INDEX_4 = 4;
        ATTR_SET_79_INDEX_4 = 4;
        ATTR_SET_99_INDEX_1 = 1;
        ATTR_SET_117_INDEX_1 = 1;
        ATTR_SET_130_INDEX_16 = 16;
        ATTR_SET_133_INDEX_24 = 24;
        ATTR_SET_20_INDEX_18 = 18;
        ATTR_SET_30_INDEX_5 = 5;
        ATTR_SET_75_INDEX_0 = 0;
        ATTR_SET_79_INDEX_5 = 5;
        ATTR_SET_99_INDEX_2 = 2;
        ATTR_SET_117_INDEX_2 = 2;
        ATTR_SET_130_INDEX_17 = 17;
        ATTR_SET_133_INDEX_25 = 25;
        ATTR_SET_20_INDEX_19 = 19;
        ATTR_SET_30_INDEX_6 = 6;
        ATTR_SET_75_INDEX_1 = 1;
        ATTR_SET_79_INDEX_6 = 6;
        ATTR_SET_99_INDEX_3 = 3;
        ATTR_SET_117_INDEX_3 = 3;
        ATTR_SET_130_INDEX_18 = 18;
        ATTR_SET_133_INDEX_26 = 26;
        ATTR_SET_20_INDEX_20 = 20;
        ATTR_SET_30_INDEX_7 = 7;
        ATTR_SET_75_INDEX_2 = 2;
        ATTR_SET_79_INDEX_7 = 7;
        ATTR_SET_99_INDEX_4 = 4;
        ATTR_SET_117_INDEX_4 = 4;
        ATTR_SET_130_INDEX_19 = 19;
        ATTR_SET_133_INDEX_27 = 27;
        ATTR_SET_20_INDEX_21 = 21;
        ATTR_SET_30_INDEX_8 = 8;
        ATTR_SET_75_INDEX_3 = 3;
        ATTR_SET_79_INDEX_11 = 11;
        ATTR_SET_117_INDEX_5 = 5;
        ATTR_SET_130_INDEX_20 = 20;
        ATTR_SET_133_INDEX_28 = 28;
        ATTR_SET_20_INDEX_22 = 22;
        ATTR_SET_30_INDEX_9 = 9;
        ATTR_SET_75_INDEX_4 = 4;
        ATTR_SET_79_INDEX_12 = 12;
        ATTR_SET_100_INDEX_0 = 0;
        ATTR_SET_117_INDEX_6 = 6;
        ATTR_SET_130_INDEX_21 = 21;
        ATTR_SET_133_INDEX_29 = 29;
        ATTR_SET_20_INDEX_23 = 23;
        ATTR_SET_30_INDEX_10 = 10;
        ATTR_SET_75_INDEX_5 = 5;
        ATTR_SET_100_INDEX_1 = 1;
        ATTR_SET_117_INDEX_9 = 9;
        ATTR_SET_130_INDEX_22 = 22;
        ATTR_SET_133_INDEX_30 = 30;
        ATTR_SET_20_INDEX_24 = 24;
        ATTR_SET_30_INDEX_11 = 11;
        ATTR_SET_75_INDEX_6 = 6;
        ATTR_SET_80_INDEX_0 = 0;
        ATTR_SET_100_INDEX_2 = 2;
        ATTR_SET_117_INDEX_10 = 10;
        ATTR_SET_130_INDEX_23 = 23;
        ATTR_SET_133_INDEX_31 = 31;
        ATTR_SET_20_INDEX_25 = 25;
        ATTR_SET_30_INDEX_12 = 12;
        ATTR_SET_75_INDEX_7 = 7;
        ATTR_SET_80_INDEX_1 = 1;
        ATTR_SET_100_INDEX_3 = 3;
        ATTR_SET_130_INDEX_24 = 24;
        ATTR_SET_133_INDEX_32 = 32;
        ATTR_SET_20_INDEX_26 = 26;
        ATTR_SET_30_INDEX_13 = 13;
        ATTR_SET_49_INDEX_0 = 0;
        ATTR_SET_75_INDEX_8 = 8;
        ATTR_SET_80_INDEX_2 = 2;
        ATTR_SET_100_INDEX_4 = 4;
        ATTR_SET_118_INDEX_2 = 2;
        ATTR_SET_130_INDEX_25 = 25;
        ATTR_SET_133_INDEX_33 = 33;
        ATTR_SET_30_INDEX_14 = 14;
        ATTR_SET_49_INDEX_1 = 1;
        ATTR_SET_75_INDEX_9 = 9;
        ATTR_SET_80_INDEX_3 = 3;
        ATTR_SET_100_INDEX_5 = 5;
        ATTR_SET_118_INDEX_3 = 3;
        ATTR_SET_130_INDEX_26 = 26;
        ATTR_SET_133_INDEX_34 = 34;
        ATTR_SET_30_INDEX_15 = 15;
        ATTR_SET_75_INDEX_10 = 10;
        ATTR_SET_80_INDEX_4 = 4;
        ATTR_SET_100_INDEX_6 = 6;
        ATTR_SET_118_INDEX_4 = 4;
        ATTR_SET_133_INDEX_35 = 35;
        ATTR_SET_30_INDEX_16 = 16;
        ATTR_SET_75_INDEX_11 = 11;
        ATTR_SET_80_INDEX_6 = 6;
        ATTR_SET_100_INDEX_7 = 7;
        ATTR_SET_118_INDEX_5 = 5;
        ATTR_SET_131_INDEX_0 = 0;
        ATTR_SET_133_INDEX_36 = 36;
        ATTR_SET_23_INDEX_0 = 0;
        ATTR_SET_30_INDEX_17 = 17;
        ATTR_SET_51_INDEX_0 = 0;
        ATTR_SET_75_INDEX_12 = 12;
        ATTR_SET_80_INDEX_7 = 7;
        ATTR_SET_100_INDEX_8 = 8;
        ATTR_SET_118_INDEX_6 = 6;
        ATTR_SET_131_INDEX_1 = 1;
        ATTR_SET_133_INDEX_37 = 37;
        ATTR_SET_11_INDEX_0 = 0;
        ATTR_SET_23_INDEX_1 = 1;
        ATTR_SET_30_INDEX_18 = 18;
        ATTR_SET_75_INDEX_13 = 13;
        ATTR_SET_80_INDEX_8 = 8;
        ATTR_SET_100_INDEX_9 = 9;
        ATTR_SET_131_INDEX_2 = 2;
        ATTR_SET_133_INDEX_38 = 38;
        ATTR_SET_11_INDEX_1 = 1;
        ATTR_SET_23_INDEX_2 = 2;
        ATTR_SET_30_INDEX_19 = 19;
        ATTR_SET_75_INDEX_14 = 14;
        ATTR_SET_80_INDEX_9 = 9;
        ATTR_SET_100_INDEX_10 = 10;
        ATTR_SET_131_INDEX_3 = 3;
        ATTR_SET_133_INDEX_39 = 39;
        ATTR_SET_11_INDEX_2 = 2;
        ATTR_SET_30_INDEX_20 = 20;
        ATTR_SET_75_INDEX_15 = 15;
        ATTR_SET_80_INDEX_10 = 10;
        ATTR_SET_100_INDEX_11 = 11;
        ATTR_SET_131_INDEX_4 = 4;
        ATTR_SET_133_INDEX_40 = 40;
        ATTR_SET_11_INDEX_3 = 3;
        ATTR_SET_24_INDEX_0 = 0;
        ATTR_SET_30_INDEX_21 = 21;
        ATTR_SET_75_INDEX_16 = 16;
        ATTR_SET_100_INDEX_12 = 12;
        ATTR_SET_121_INDEX_0 = 0;
        ATTR_SET_131_INDEX_5 = 5;
        ATTR_SET_133_INDEX_41 = 41;
        ATTR_SET_11_INDEX_4 = 4;
        ATTR_SET_24_INDEX_1 = 1;
        ATTR_SET_30_INDEX_22 = 22;
        ATTR_SET_55_INDEX_0 = 0;
        ATTR_SET_75_INDEX_19 = 19;
        ATTR_SET_100_INDEX_13 = 13;
        ATTR_SET_121_INDEX_1 = 1;
        ATTR_SET_131_INDEX_6 = 6;
        ATTR_SET_133_INDEX_42 = 42;
        ATTR_SET_11_INDEX_5 = 5;
        ATTR_SET_24_INDEX_2 = 2;
        ATTR_SET_30_INDEX_23 = 23;
        ATTR_SET_55_INDEX_1 = 1;
        ATTR_SET_75_INDEX_20 = 20;
        ATTR_SET_100_INDEX_14 = 14;
        ATTR_SET_121_INDEX_2 = 2;
        ATTR_SET_131_INDEX_7 = 7;
        ATTR_SET_133_INDEX_43 = 43;
        ATTR_SET_11_INDEX_6 = 6;
        ATTR_SET_24_INDEX_3 = 3;
        ATTR_SET_30_INDEX_24 = 24;
        ATTR_SET_55_INDEX_2 = 2;
        ATTR_SET_75_INDEX_21 = 21;
        ATTR_SET_83_INDEX_0 = 0;
        ATTR_SET_100_INDEX_15 = 15;
        ATTR_SET_121_INDEX_3 = 3;
        ATTR_SET_131_INDEX_8 = 8;
        ATTR_SET_133_INDEX_44 = 44;
        ATTR_SET_11_INDEX_7 = 7;
        ATTR_SET_24_INDEX_4 = 4;
        ATTR_SET_30_INDEX_25 = 25;
        ATTR_SET_83_INDEX_1 = 1;
        ATTR_SET_121_INDEX_4 = 4;
        ATTR_SET_131_INDEX_9 = 9;
        ATTR_SET_133_INDEX_45 = 45;
        ATTR_SET_11_INDEX_8 = 8;
        ATTR_SET_24_INDEX_5 = 5;
        ATTR_SET_30_INDEX_26 = 26;
        ATTR_SET_76_INDEX_0 = 0;
        ATTR_SET_121_INDEX_5 = 5;
        ATTR_SET_131_INDEX_10 = 10;
        ATTR_SET_133_INDEX_46 = 46;
        ATTR_SET_24_INDEX_6 = 6;
        ATTR_SET_30_INDEX_27 = 27;
        ATTR_SET_76_INDEX_1 = 1;
        ATTR_SET_84_INDEX_0 = 0;
        ATTR_SET_121_INDEX_6 = 6;
        ATTR_SET_131_INDEX_12 = 12;
        ATTR_SET_133_INDEX_47 = 47;
        ATTR_SET_24_INDEX_7 = 7;
        ATTR_SET_30_INDEX_28 = 28;
        ATTR_SET_76_INDEX_2 = 2;
        ATTR_SET_84_INDEX_1 = 1;
        ATTR_SET_121_INDEX_7 = 7;
        ATTR_SET_131_INDEX_14 = 14;
        ATTR_SET_133_INDEX_48 = 48;
        ATTR_SET_13_INDEX_0 = 0;
        ATTR_SET_24_INDEX_8 = 8;
        ATTR_SET_30_INDEX_29 = 29;
        ATTR_SET_76_INDEX_3 = 3;
        ATTR_SET_121_INDEX_8 = 8;
        ATTR_SET_133_INDEX_49 = 49;
        ATTR_SET_13_INDEX_1 = 1;
        ATTR_SET_24_INDEX_9 = 9;
        ATTR_SET_30_INDEX_30 = 30;
        ATTR_SET_121_INDEX_9 = 9;
        ATTR_SET_132_INDEX_0 = 0;
        ATTR_SET_133_INDEX_50 = 50;
        ATTR_SET_13_INDEX_2 = 2;
        ATTR_SET_24_INDEX_10 = 10;
        ATTR_SET_30_INDEX_31 = 31;
        ATTR_SET_77_INDEX_1 = 1;
        ATTR_SET_86_INDEX_0 = 0;
        ATTR_SET_133_INDEX_51 = 51;
        ATTR_SET_24_INDEX_11 = 11;
        ATTR_SET_30_INDEX_32 = 32;
        ATTR_SET_77_INDEX_2 = 2;
        ATTR_SET_86_INDEX_1 = 1;
        ATTR_SET_133_INDEX_0 = 0;
        ATTR_SET_133_INDEX_52 = 52;
        // Holds 29 values in rising order. No constants name its positions, so callers use literal
        // indexes; for example, 2130903499 is at position 12.
        ATTR_SET_1 = new int[]{2130903114, 2130903121, 2130903122, 2130903361, 2130903362, 2130903363, 2130903364, 2130903365,
                2130903366, 2130903447, 2130903466, 2130903467, 2130903499, 2130903617, 2130903625, 2130903631,
                2130903632, 2130903636, 2130903655, 2130903677, 2130903802, 2130903955, 2130904005, 2130904012,
                2130904013, 2130904153, 2130904157, 2130904290, 2130904304};
        // A one-entry array whose value also opens ATTR_SET_44, ATTR_SET_69 and ATTR_SET_102.
        ATTR_SET_2 = new int[]{16842931};
        // Its single value, 16843071, also sits at position 0 of ATTR_SET_27 and position 3 of
        // ATTR_SET_133.
        ATTR_SET_3 = new int[]{16843071};
        // An empty array of length 0. A loop over it runs zero times, and any index throws
        // ArrayIndexOutOfBoundsException. It is a separate object from the equally empty
        // ATTR_SET_14, so == between the two is false while Arrays.equals is true.
        ATTR_SET_4 = new int[0];
        // Five of its six values, all but 2130903275, also appear in ATTR_SET_1, at different
        // positions.
        ATTR_SET_5 = new int[]{2130903114, 2130903121, 2130903275, 2130903617, 2130904157, 2130904304};
        ATTR_SET_6 = new int[]{2130903526, 2130903661};
        ATTR_SET_7 = new int[]{16842994, 2130903189, 2130903192, 2130903791, 2130903792, 2130903951, 2130904097, 2130904105};
        // Holds the same six numbers, in the same order, as ATTR_SET_124, but as a separate array,
        // so Arrays.equals reports them equal while == does not.
        ATTR_SET_8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        // Here 16843161 is at position 1; it is at position 0 in both ATTR_SET_10 and
        // ATTR_SET_125.
        ATTR_SET_9 = new int[]{16842960, 16843161};
        ATTR_SET_10 = new int[]{16843161, 16843849, 16843850, 16843851};
        // Each of the nine entries is named by ATTR_SET_11_INDEX_0 through ATTR_SET_11_INDEX_8.
        ATTR_SET_11 = new int[]{16842964, 16843919, 16844096, 2130903499, 2130903527, 2130903780, 2130903781, 2130903782,
                2130904143};
        ATTR_SET_12 = new int[]{2130904134, 2130904135, 2130904139, 2130904140};
        // Position constants ATTR_SET_13_INDEX_0 to ATTR_SET_13_INDEX_2 cover all three entries.
        ATTR_SET_13 = new int[]{2130903776, 2130903777, 2130903778};
        // Also empty, so code that reads an entry of this array without a length check throws on
        // the first access.
        ATTR_SET_14 = new int[0];
        ATTR_SET_15 = new int[]{16843033, 2130904123, 2130904287, 2130904288};
        ATTR_SET_16 = new int[]{16843074, 2130904281, 2130904282, 2130904283};
        ATTR_SET_17 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        // Holds 22 entries. It contains all four values that close ATTR_SET_131 (2130903595,
        // 2130903604, 2130904199, 2130904254), but here 2130903705 and 2130903784 sit between the
        // second and third of them.
        ATTR_SET_18 = new int[]{16842804, 2130903107, 2130903108, 2130903109, 2130903110, 2130903111, 2130903479, 2130903480,
                2130903481, 2130903482, 2130903484, 2130903485, 2130903486, 2130903487, 2130903503, 2130903559,
                2130903595, 2130903604, 2130903705, 2130903784, 2130904199, 2130904254};
        // One of the two largest arrays, with no position constants. Its first two values are the
        // only ones below 2130903042.
        ATTR_SET_19 = new int[]{16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047,
                2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056,
                2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064,
                2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072,
                2130903073, 2130903074, 2130903079, 2130903084, 2130903085, 2130903086, 2130903087, 2130903105,
                2130903162, 2130903181, 2130903182, 2130903183, 2130903184, 2130903185, 2130903194, 2130903195,
                2130903222, 2130903233, 2130903288, 2130903289, 2130903290, 2130903292, 2130903293, 2130903294,
                2130903295, 2130903320, 2130903322, 2130903344, 2130903376, 2130903463, 2130903464, 2130903465,
                2130903469, 2130903474, 2130903492, 2130903493, 2130903496, 2130903497, 2130903498, 2130903631,
                2130903649, 2130903787, 2130903788, 2130903789, 2130903790, 2130903793, 2130903794, 2130903795,
                2130903796, 2130903797, 2130903798, 2130903799, 2130903800, 2130903801, 2130903982, 2130903983,
                2130903984, 2130904004, 2130904006, 2130904020, 2130904022, 2130904023, 2130904024, 2130904049,
                2130904050, 2130904051, 2130904052, 2130904115, 2130904116, 2130904164, 2130904222, 2130904224,
                2130904225, 2130904226, 2130904228, 2130904229, 2130904230, 2130904231, 2130904242, 2130904243,
                2130904307, 2130904308, 2130904310, 2130904311, 2130904347, 2130904361, 2130904362, 2130904363,
                2130904364, 2130904365, 2130904366, 2130904367, 2130904368, 2130904369, 2130904370};
        // All 27 positions are named, by ATTR_SET_20_INDEX_0 to ATTR_SET_20_INDEX_26.
        ATTR_SET_20 = new int[]{2130903103, 2130903115, 2130903125, 2130903126, 2130903127, 2130903128, 2130903129, 2130903131,
                2130903132, 2130903133, 2130903134, 2130903135, 2130903136, 2130903137, 2130903138, 2130903139,
                2130903140, 2130903141, 2130903633, 2130903634, 2130903704, 2130903882, 2130903886, 2130903961,
                2130903963, 2130904345, 2130904346};
        ATTR_SET_21 = new int[]{16843065, 2130903622, 2130903656, 2130903895, 2130904090, 2130904092, 2130904319, 2130904322,
                2130904327};
        // Holds 17 entries; 2130903499 sits at position 2 here.
        ATTR_SET_22 = new int[]{2130903083, 2130903123, 2130903499, 2130903545, 2130903546, 2130903547, 2130903548, 2130903549,
                2130903550, 2130903551, 2130903626, 2130903891, 2130903954, 2130903974, 2130903976, 2130903977,
                2130904034};
        // Only the first three of its five entries have position constants.
        ATTR_SET_23 = new int[]{16843072, 2130903351, 2130903671, 2130904056, 2130904064};
        // Holds 24 entries in rising order. The constant ATTR_SET_24_INDEX_21 points at
        // 2130904056, and position 22, which has no constant, holds 2130904064.
        ATTR_SET_24 = new int[]{16843039, 16843040, 16843840, 2130903123, 2130903148, 2130903149, 2130903150, 2130903151,
                2130903152, 2130903154, 2130903155, 2130903156, 2130903157, 2130903611, 2130903829, 2130903830,
                2130903831, 2130903974, 2130903976, 2130903977, 2130903981, 2130904056, 2130904064, 2130904089};
        ATTR_SET_25 = new int[]{2130903088};
        ATTR_SET_26 = new int[]{2130904019, 2130904088};
        // Starts with 16843071, the sole value of ATTR_SET_3; position 3 holds 2130903199, the
        // only named entry.
        ATTR_SET_27 = new int[]{16843071, 16843072, 2130903198, 2130903199, 2130903200, 2130903202, 2130903203, 2130903204,
                2130903367, 2130903368, 2130903370, 2130903371, 2130903373};
        // Holds eleven consecutive values, 2130903206 to 2130903216, so here the entry at position
        // p equals 2130903206 + p.
        ATTR_SET_28 = new int[]{2130903206, 2130903207, 2130903208, 2130903209, 2130903210, 2130903211, 2130903212, 2130903213,
                2130903214, 2130903215, 2130903216};
        ATTR_SET_29 = new int[]{16843016, 2130903219, 2130903220, 2130903221};
        // Holds 42 entries in rising order, with the seven values below 2130903225 first. Position
        // constants exist for every slot except 38.
        ATTR_SET_30 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903225, 2130903226,
                2130903230, 2130903231, 2130903234, 2130903235, 2130903236, 2130903238, 2130903239, 2130903240,
                2130903241, 2130903242, 2130903243, 2130903244, 2130903249, 2130903250, 2130903251, 2130903253,
                2130903268, 2130903269, 2130903270, 2130903271, 2130903272, 2130903273, 2130903274, 2130903515,
                2130903623, 2130903637, 2130903641, 2130904036, 2130904056, 2130904064, 2130904094, 2130904244,
                2130904259};
        ATTR_SET_31 = new int[]{2130903224, 2130903245, 2130903246, 2130903247, 2130904053, 2130904106, 2130904107};
        ATTR_SET_32 = new int[]{2130903657, 2130903659, 2130903660};
        ATTR_SET_33 = new int[]{2130903264, 2130903267};
        // Three entries, each named; position 1 holds 2130903860, the sole value of ATTR_SET_108.
        ATTR_SET_34 = new int[]{2130903265, 2130903860, 2130904054};
        ATTR_SET_35 = new int[]{2130903279, 2130903280, 2130903281, 2130903374, 2130903529, 2130903530, 2130903531, 2130903532,
                2130903533, 2130903534, 2130903535, 2130903536, 2130903544, 2130903606, 2130903885, 2130904043,
                2130904045, 2130904144, 2130904290, 2130904292, 2130904293, 2130904300, 2130904303, 2130904306};
        ATTR_SET_36 = new int[]{2130903714, 2130903715};
        ATTR_SET_37 = new int[]{16843173, 16843551, 16844359, 2130903089, 2130903700};
        ATTR_SET_38 = new int[]{16843015, 2130903186, 2130903196, 2130903197};
        // Holds more than a hundred entries and has no position constants. It shares many values
        // with ATTR_SET_40, ATTR_SET_42 and ATTR_SET_67 at different positions: 2130903716 is at
        // position 55 here but at position 16 in ATTR_SET_67.
        ATTR_SET_39 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903092, 2130903095,
                2130903143, 2130903144, 2130903145, 2130903218, 2130903356, 2130903357, 2130903478, 2130903575,
                2130903576, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583,
                2130903584, 2130903585, 2130903586, 2130903587, 2130903589, 2130903590, 2130903591, 2130903592,
                2130903593, 2130903613, 2130903716, 2130903717, 2130903718, 2130903719, 2130903720, 2130903721,
                2130903722, 2130903723, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728, 2130903729,
                2130903730, 2130903731, 2130903732, 2130903733, 2130903734, 2130903735, 2130903736, 2130903737,
                2130903738, 2130903739, 2130903740, 2130903741, 2130903742, 2130903743, 2130903744, 2130903745,
                2130903746, 2130903747, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753,
                2130903754, 2130903755, 2130903756, 2130903757, 2130903758, 2130903759, 2130903760, 2130903761,
                2130903763, 2130903764, 2130903765, 2130903766, 2130903767, 2130903768, 2130903769, 2130903770,
                2130903771, 2130903774, 2130903779, 2130903945, 2130903946, 2130903990, 2130903997, 2130904002,
                2130904014, 2130904015, 2130904016, 2130904330, 2130904332, 2130904334, 2130904352};
        ATTR_SET_40 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
                16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
                16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903143, 2130903144, 2130903145,
                2130903218, 2130903257, 2130903258, 2130903259, 2130903260, 2130903261, 2130903353, 2130903356,
                2130903357, 2130903575, 2130903576, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581,
                2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903589, 2130903590,
                2130903591, 2130903592, 2130903593, 2130903613, 2130903708, 2130903716, 2130903717, 2130903718,
                2130903719, 2130903720, 2130903721, 2130903722, 2130903723, 2130903724, 2130903725, 2130903726,
                2130903727, 2130903728, 2130903729, 2130903730, 2130903731, 2130903732, 2130903733, 2130903734,
                2130903735, 2130903736, 2130903737, 2130903738, 2130903739, 2130903740, 2130903741, 2130903742,
                2130903743, 2130903744, 2130903745, 2130903746, 2130903747, 2130903748, 2130903749, 2130903750,
                2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757, 2130903758,
                2130903759, 2130903760, 2130903761, 2130903763, 2130903764, 2130903765, 2130903766, 2130903767,
                2130903768, 2130903769, 2130903770, 2130903771, 2130903774, 2130903775, 2130903779};
        ATTR_SET_41 = new int[]{2130903359, 2130904001};
        ATTR_SET_42 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130903092, 2130903095, 2130903143, 2130903144, 2130903145, 2130903218, 2130903352, 2130903356,
                2130903357, 2130903462, 2130903478, 2130903575, 2130903576, 2130903577, 2130903578, 2130903579,
                2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587,
                2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903613, 2130903716, 2130903717,
                2130903718, 2130903719, 2130903720, 2130903721, 2130903722, 2130903723, 2130903724, 2130903725,
                2130903726, 2130903727, 2130903728, 2130903729, 2130903730, 2130903731, 2130903732, 2130903733,
                2130903735, 2130903736, 2130903737, 2130903738, 2130903739, 2130903740, 2130903741, 2130903742,
                2130903743, 2130903744, 2130903745, 2130903746, 2130903747, 2130903748, 2130903749, 2130903750,
                2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903758, 2130903759,
                2130903760, 2130903761, 2130903763, 2130903764, 2130903765, 2130903766, 2130903767, 2130903768,
                2130903769, 2130903770, 2130903771, 2130903774, 2130903779, 2130903945, 2130903946, 2130903990,
                2130903997, 2130904002, 2130904016, 2130904332, 2130904334};
        ATTR_SET_43 = new int[]{2130903699, 2130904142};
        ATTR_SET_44 = new int[]{16842931, 2130903711, 2130903712, 2130903713, 2130903762, 2130903772, 2130903773};
        ATTR_SET_45 = new int[]{2130903102, 2130903441, 2130903442, 2130903443, 2130903444, 2130903445, 2130903446, 2130903448,
                2130903449, 2130903450, 2130903893};
        ATTR_SET_46 = new int[]{2130903100, 2130903101, 2130903142, 2130903287, 2130903483, 2130903610, 2130904114, 2130904265};
        // Its single value, 2130903499, appears in at least ten other arrays here.
        ATTR_SET_47 = new int[]{2130903499};
        ATTR_SET_48 = new int[]{2130903278, 2130903499, 2130903537, 2130903538, 2130903623, 2130904094, 2130904098};
        // Both entries are named, and the first matches the sole entry of ATTR_SET_51.
        ATTR_SET_49 = new int[]{2130903146, 2130903147};
        ATTR_SET_50 = new int[]{16842766, 2130903123, 2130903124, 2130903161, 2130903499, 2130903515, 2130903552, 2130903553,
                2130903623, 2130903635, 2130903884, 2130904011, 2130904036, 2130904056, 2130904064, 2130904094,
                2130904341};
        ATTR_SET_51 = new int[]{2130903146};
        ATTR_SET_52 = new int[]{2130903688, 2130903785};
        ATTR_SET_53 = new int[]{2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602};
        ATTR_SET_54 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903594, 2130903603, 2130903604, 2130903605,
                2130904339};
        ATTR_SET_55 = new int[]{16843017, 16843264, 2130903608};
        // Holds 16842961 at position 2, while ATTR_SET_57, which lacks the middle value 16842960,
        // holds it at position 1.
        ATTR_SET_56 = new int[]{16842755, 16842960, 16842961};
        ATTR_SET_57 = new int[]{16842755, 16842961};
        ATTR_SET_58 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051};
        ATTR_SET_59 = new int[]{16843173, 16844052};
        ATTR_SET_60 = new int[]{2130903091, 2130903158, 2130903180, 2130903375, 2130903436, 2130903650, 2130903651, 2130903652,
                2130903653, 2130903972, 2130904038, 2130904039, 2130904040, 2130904354};
        ATTR_SET_61 = new int[]{2130903829, 2130903830, 2130903831, 2130903974, 2130903976, 2130903977, 2130903979, 2130903981};
        ATTR_SET_62 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130903440, 2130903609, 2130903945, 2130903947, 2130904330, 2130904332,
                2130904334};
        // Matches ATTR_SET_65 at positions 0 to 15. From position 16 on it holds 2130904356 to
        // 2130904360, where ATTR_SET_65 holds 2130904355 to 2130904359.
        ATTR_SET_63 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130903440, 2130903609, 2130903945, 2130903947, 2130904332, 2130904334, 2130904356,
                2130904357, 2130904358, 2130904359, 2130904360};
        ATTR_SET_64 = new int[]{2130903440, 2130903478, 2130903609, 2130903697, 2130903947, 2130903990, 2130903992, 2130903993,
                2130903994, 2130903995, 2130904108, 2130904332};
        // Same length, 21, as ATTR_SET_63, whose entries are shifted by one value from position 16
        // on.
        ATTR_SET_65 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130903440, 2130903609, 2130903945, 2130903947, 2130904332, 2130904334, 2130904355,
                2130904356, 2130904357, 2130904358, 2130904359};
        ATTR_SET_66 = new int[]{2130903609, 2130903947, 2130903948, 2130903949, 2130903964, 2130903966, 2130903967, 2130904336,
                2130904337, 2130904338, 2130904349, 2130904350, 2130904351};
        ATTR_SET_67 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                2130903143, 2130903144, 2130903145, 2130903218, 2130903356, 2130903357, 2130903613, 2130903716,
                2130903717, 2130903718, 2130903719, 2130903720, 2130903721, 2130903722, 2130903723, 2130903724,
                2130903725, 2130903726, 2130903727, 2130903728, 2130903729, 2130903730, 2130903731, 2130903732,
                2130903733, 2130903734, 2130903735, 2130903736, 2130903737, 2130903738, 2130903739, 2130903740,
                2130903741, 2130903742, 2130903743, 2130903744, 2130903745, 2130903746, 2130903747, 2130903748,
                2130903749, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757,
                2130903758, 2130903759, 2130903760, 2130903761, 2130903763, 2130903764, 2130903765, 2130903766,
                2130903767, 2130903768, 2130903769, 2130903770, 2130903771, 2130903774, 2130903779, 2130903883,
                2130903888, 2130903894, 2130903898};
        ATTR_SET_68 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903467, 2130903472, 2130903889, 2130904093};
        ATTR_SET_69 = new int[]{16842931, 16842996, 16842997, 16843137};
        ATTR_SET_70 = new int[]{2130903654, 2130903658};
        ATTR_SET_71 = new int[]{16843436, 16843437};
        // Values at positions 0 to 3 are consecutive, 2130903116 to 2130903119, and position 4
        // jumps to 2130903123.
        ATTR_SET_72 = new int[]{2130903116, 2130903117, 2130903118, 2130903119, 2130903123};
        ATTR_SET_73 = new int[]{2130903832, 2130903833, 2130903834, 2130903835, 2130903836, 2130903837};
        ATTR_SET_74 = new int[]{16843296, 16843916, 2130903491, 2130904101, 2130904102, 2130904103, 2130904104};
        // Holds 22 entries. Positions 17 and 18, holding 2130904056 and 2130904064, are the two
        // without constants.
        ATTR_SET_75 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903123, 2130903124, 2130903384,
                2130903499, 2130903636, 2130903638, 2130903639, 2130903640, 2130903642, 2130903643, 2130904036,
                2130904056, 2130904064, 2130904145, 2130904146, 2130904305};
        ATTR_SET_76 = new int[]{16842766, 2130903223, 2130904053, 2130904107};
        // Holds eleven entries; positions 0 and 6 have no constant.
        ATTR_SET_77 = new int[]{16843277, 2130903123, 2130903451, 2130903452, 2130903453, 2130903454, 2130903960, 2130904021,
                2130904371, 2130904372, 2130904373};
        ATTR_SET_78 = new int[]{16843191, 16843192, 16843193, 16843194, 2130903669, 2130903681, 2130903682, 2130903689,
                2130903690, 2130903695};
        // Holds 13 entries; positions 8, 9 and 10 lack constants.
        ATTR_SET_79 = new int[]{16843237, 2130903201, 2130903225, 2130903227, 2130903228, 2130903229, 2130903230, 2130904036,
                2130904056, 2130904064, 2130904136, 2130904145, 2130904146};
        // Holds eleven entries; only position 5 lacks a constant.
        ATTR_SET_80 = new int[]{16843015, 2130903186, 2130903188, 2130903190, 2130903191, 2130903196, 2130903217, 2130903232,
                2130903516, 2130903523, 2130904343};
        ATTR_SET_81 = new int[]{2130904137, 2130904138};
        ATTR_SET_82 = new int[]{2130903468, 2130903470, 2130903471, 2130903473, 2130903706};
        ATTR_SET_83 = new int[]{2130903196, 2130904343};
        ATTR_SET_84 = new int[]{2130904056, 2130904064};
        ATTR_SET_85 = new int[]{2130904268, 2130904269, 2130904270, 2130904271, 2130904323, 2130904324, 2130904325};
        // Differs from ATTR_SET_87 only at position 0.
        ATTR_SET_86 = new int[]{16843958, 16844159, 2130903784};
        ATTR_SET_87 = new int[]{16842804, 16844159, 2130903784};
        ATTR_SET_88 = new int[]{2130903123, 2130903266, 2130903698};
        ATTR_SET_89 = new int[]{2130903803, 2130903805, 2130903954, 2130904154, 2130904291};
        ATTR_SET_90 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        ATTR_SET_91 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903077, 2130903090, 2130903360,
                2130903642, 2130903643, 2130903962, 2130904091, 2130904313};
        ATTR_SET_92 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130904010, 2130904147};
        ATTR_SET_93 = new int[]{2130903899, 2130903900, 2130903901, 2130903902, 2130903903, 2130903904};
        ATTR_SET_94 = new int[]{2130903092, 2130903095, 2130903478, 2130903944, 2130903946, 2130903990, 2130904014, 2130904015,
                2130904016, 2130904332};
        ATTR_SET_95 = new int[]{2130903965, 2130903968};
        ATTR_SET_96 = new int[]{2130903098, 2130903437, 2130903708, 2130903905, 2130903945, 2130904095};
        ATTR_SET_97 = new int[]{2130903455, 2130903709};
        ATTR_SET_98 = new int[]{2130904196, 2130904197, 2130904198};
        ATTR_SET_99 = new int[]{16843093, 16843097, 16843173, 2130903828, 2130904056};
        // All 16 entries have constants, ATTR_SET_100_INDEX_0 to ATTR_SET_100_INDEX_15.
        ATTR_SET_100 = new int[]{2130903078, 2130903123, 2130903499, 2130903667, 2130903668, 2130903673, 2130903674, 2130903678,
                2130903679, 2130903680, 2130903692, 2130903693, 2130903694, 2130903695, 2130903703, 2130903890};
        ATTR_SET_101 = new int[]{2130903616, 2130903676, 2130903892, 2130903974, 2130903979, 2130903981, 2130904056, 2130904064};
        ATTR_SET_102 = new int[]{16842931, 16842964, 16842973, 16843039, 2130903164, 2130903470, 2130903471, 2130903489,
                2130903499, 2130903616, 2130903668, 2130903670, 2130903672, 2130903673, 2130903674, 2130903675,
                2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687,
                2130903691, 2130903693, 2130903695, 2130903696, 2130903890, 2130904056, 2130904064, 2130904148,
                2130904149, 2130904150, 2130904151, 2130904314};
        ATTR_SET_103 = new int[]{2130903263, 2130904195};
        ATTR_SET_104 = new int[]{2130903104, 2130903475, 2130903476, 2130903477, 2130903783, 2130903879, 2130903887, 2130903950,
                2130903958, 2130903970, 2130904037, 2130904118, 2130904119, 2130904120, 2130904121, 2130904122,
                2130904315, 2130904316, 2130904317};
        ATTR_SET_105 = new int[]{16843126, 16843465, 2130903971};
        ATTR_SET_106 = new int[]{2130904133};
        ATTR_SET_107 = new int[]{16842972, 16843551, 2130903750, 2130903945, 2130904352};
        ATTR_SET_108 = new int[]{2130903860};
        ATTR_SET_109 = new int[]{2130903896, 2130904344};
        ATTR_SET_110 = new int[]{2130903973, 2130903980};
        ATTR_SET_111 = new int[]{16842948, 16842987, 16842993, 2130903554, 2130903555, 2130903556, 2130903557, 2130903558,
                2130903710, 2130904035, 2130904113, 2130904124};
        ATTR_SET_112 = new int[]{2130903662};
        ATTR_SET_113 = new int[]{2130903153};
        ATTR_SET_114 = new int[]{16842804, 16843087, 16843088, 2130903123, 2130903456, 2130903458, 2130903499, 2130903607,
                2130903624, 2130903954, 2130904145, 2130904146, 2130904289};
        ATTR_SET_115 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903093, 2130903094,
                2130903106, 2130903113, 2130903123, 2130903268, 2130903350, 2130903457, 2130903612, 2130903616,
                2130903624, 2130903644, 2130903707, 2130904017, 2130904018, 2130904046, 2130904047, 2130904048,
                2130904152, 2130904161, 2130904342, 2130904353};
        // All ten entries have constants.
        ATTR_SET_116 = new int[]{2130903379, 2130903380, 2130903381, 2130903382, 2130903383, 2130903386, 2130903387, 2130903388,
                2130903389, 2130903390};
        // Holds eleven entries; positions 7 and 8 have no constant.
        ATTR_SET_117 = new int[]{2130903367, 2130903368, 2130903369, 2130903370, 2130903371, 2130903372, 2130903373, 2130904056,
                2130904064, 2130904145, 2130904146};
        // Holds eight entries; constants exist for positions 2 to 6 only.
        ATTR_SET_118 = new int[]{16843039, 16843040, 16843840, 2130903123, 2130903148, 2130903378, 2130904056, 2130904064};
        ATTR_SET_119 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130903614, 2130903615, 2130903701, 2130903702,
                2130903897, 2130904266, 2130904267, 2130904272, 2130904273, 2130904274, 2130904278, 2130904279,
                2130904280, 2130904284, 2130904285, 2130904286, 2130904319, 2130904320, 2130904321, 2130904326};
        ATTR_SET_120 = new int[]{2130904110, 2130904111, 2130904112};
        // All ten entries have constants, including 2130904056 and 2130904064 at positions 8 and
        // 9.
        ATTR_SET_121 = new int[]{16843039, 2130903076, 2130903096, 2130903120, 2130903123, 2130903124, 2130903499, 2130903880,
                2130904056, 2130904064};
        ATTR_SET_122 = new int[]{16842930, 16843126, 16843131, 16843362, 2130904005};
        ATTR_SET_123 = new int[]{16842960, 2130903358};
        // Same contents as ATTR_SET_8, held in a separate array.
        ATTR_SET_124 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        ATTR_SET_125 = new int[]{16843161};
        ATTR_SET_126 = new int[]{2130903459};
        ATTR_SET_127 = new int[]{16843044, 16843045, 16843074, 2130904096, 2130904117, 2130904162, 2130904163, 2130904165,
                2130904275, 2130904276, 2130904277, 2130904318, 2130904328, 2130904329};
        ATTR_SET_128 = new int[]{2130904343};
        ATTR_SET_129 = new int[]{16842754, 16842994, 16843087};
        // Holds 27 entries, all named. The values skip 2130904188 and 2130904191.
        ATTR_SET_130 = new int[]{2130904166, 2130904167, 2130904168, 2130904169, 2130904170, 2130904171, 2130904172, 2130904173,
                2130904174, 2130904175, 2130904176, 2130904177, 2130904178, 2130904179, 2130904180, 2130904181,
                2130904182, 2130904183, 2130904184, 2130904185, 2130904186, 2130904187, 2130904189, 2130904190,
                2130904192, 2130904193, 2130904194};
        // Holds 16 entries; positions 11, 13 and 15 have no constant.
        ATTR_SET_131 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130903595, 2130903604, 2130904199, 2130904254};
        ATTR_SET_132 = new int[]{2130904249};
        // Holds 74 entries in rising order. Positions 62 and 63, holding 2130904056 and
        // 2130904064, are the only ones without constants.
        ATTR_SET_133 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903169, 2130903170,
                2130903171, 2130903172, 2130903173, 2130903174, 2130903175, 2130903176, 2130903177, 2130903178,
                2130903179, 2130903391, 2130903392, 2130903393, 2130903394, 2130903395, 2130903396, 2130903438,
                2130903439, 2130903505, 2130903506, 2130903507, 2130903508, 2130903509, 2130903510, 2130903511,
                2130903512, 2130903517, 2130903518, 2130903519, 2130903520, 2130903521, 2130903522, 2130903524,
                2130903525, 2130903528, 2130903618, 2130903619, 2130903620, 2130903621, 2130903627, 2130903628,
                2130903629, 2130903630, 2130903985, 2130903986, 2130903987, 2130903988, 2130903989, 2130903998,
                2130903999, 2130904000, 2130904007, 2130904008, 2130904009, 2130904056, 2130904064, 2130904126,
                2130904127, 2130904128, 2130904129, 2130904130, 2130904131, 2130904132, 2130904158, 2130904159,
                2130904160};
        ATTR_SET_134 = new int[]{16842804, 2130903513, 2130903514};
        // Holds 2130903361 to 2130903366 at positions 5 to 10, while ATTR_SET_1 holds the same six
        // at positions 3 to 8.
        ATTR_SET_135 = new int[]{16842927, 16843072, 2130903187, 2130903276, 2130903277, 2130903361, 2130903362, 2130903363,
                2130903364, 2130903365, 2130903366, 2130903802, 2130903804, 2130903881, 2130903890, 2130903952,
                2130903953, 2130904005, 2130904153, 2130904155, 2130904156, 2130904290, 2130904294, 2130904295,
                2130904296, 2130904297, 2130904298, 2130904299, 2130904301, 2130904302};
        ATTR_SET_136 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903123};
        ATTR_SET_137 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130904330};
        ATTR_SET_138 = new int[]{16842960, 2130903112, 2130903354, 2130903355, 2130903494, 2130903709, 2130903942, 2130903990,
                2130904125, 2130904331, 2130904333};
        ATTR_SET_139 = new int[]{2130903358, 2130904030, 2130904031, 2130904032, 2130904033};
        ATTR_SET_140 = new int[]{16842752, 16842970, 2130903975, 2130903978, 2130904264};
        ATTR_SET_141 = new int[]{16842964, 2130903123, 2130903124};
        ATTR_SET_142 = new int[]{16842948};
        // Last assignment in the static block. Once it runs, class initialization completes and
        // every field holds its final value.
        ATTR_SET_143 = new int[]{16842960, 16842994, 16842995};
    }
}

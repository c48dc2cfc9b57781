package app.resources;

/**
 * Only static members are declared here, and all the tables live in the nested IntValues class.
 */
public final class ResourceIds {

    /**
     * Attribute arrays, and for each of them the position of every attribute
     * within that array (named after the array and the position).
     */
    public static final class IntValues {
        /**
         * The suffix after the underscore names the position and always equals the assigned value:
         * attrGroupNineteenth_0 is 0 and attrGroupTwentyFirst_22 is 22. Declarations are
         * interleaved by position across arrays rather than grouped by array. The order has no
         * effect, since no field reads another.
         */
        public static final int attrGroupNineteenth_0;
        public static final int attrGroupTwentyFirst_22;
        public static final int attrGroupFiftyEighth_14;
        public static final int attrGroupSixtyEighth_0;
        public static final int attrGroupSeventyThird_7;
        public static final int attrGroupSeventyFifth_14;
        public static final int attrGroupNineteenth_1;
        public static final int attrGroupTwentyFirst_23;
        public static final int singleAttrFour_0;
        public static final int attrGroupFiftyEighth_15;
        public static final int attrGroupSixtyEighth_1;
        public static final int attrGroupSeventyThird_8;
        public static final int attrGroupSeventyFifth_15;
        public static final int attrGroupNineteenth_2;
        public static final int attrGroupTwentyFirst_24;
        public static final int attrGroupFortySeventh_1;
        public static final int attrGroupFiftyEighth_16;
        public static final int attrGroupSixtyEighth_2;
        public static final int attrGroupSeventyThird_9;
        public static final int attrGroupSeventyFifth_16;
        public static final int attrGroupNineteenth_3;
        public static final int attrGroupTwentyFirst_25;
        public static final int attrGroupThirtyThird_0;
        public static final int attrGroupFortySeventh_2;
        public static final int attrGroupFiftyEighth_17;
        public static final int attrGroupSixtyEighth_3;
        public static final int attrGroupSeventyThird_10;
        public static final int attrGroupSeventyFifth_17;
        public static final int attrGroupNineteenth_4;
        public static final int attrGroupTwentyFirst_26;
        public static final int attrGroupThirtyThird_1;
        public static final int attrGroupFortySeventh_3;
        public static final int attrGroupFiftyEighth_18;
        public static final int attrGroupSixtyEighth_4;
        public static final int attrGroupSeventyThird_11;
        public static final int attrGroupSeventyFifth_18;
        public static final int attrGroupNineteenth_5;
        public static final int attrGroupTwentyFirst_27;
        public static final int attrGroupFortySeventh_4;
        public static final int attrGroupFiftyEighth_19;
        public static final int attrGroupSixtyEighth_5;
        public static final int attrGroupSeventyThird_12;
        public static final int attrGroupSeventyFifth_19;
        public static final int attrGroupTenth_0;
        public static final int attrGroupNineteenth_6;
        public static final int attrGroupTwentyFirst_28;
        public static final int attrGroupFortySeventh_5;
        public static final int attrGroupFiftyEighth_20;
        public static final int attrGroupSixtyEighth_6;
        public static final int attrGroupSeventyThird_13;
        public static final int attrGroupSeventyFifth_20;
        public static final int attrGroupTenth_1;
        public static final int attrGroupNineteenth_7;
        public static final int attrGroupTwentyFirst_29;
        public static final int attrGroupFortySeventh_6;
        public static final int attrGroupSixtyEighth_7;
        public static final int attrGroupSeventyThird_14;
        public static final int attrGroupSeventyFifth_21;
        public static final int attrGroupNineteenth_8;
        public static final int attrGroupTwentyFirst_30;
        public static final int attrGroupFortySeventh_7;
        public static final int attrGroupSeventyThird_15;
        public static final int attrGroupSeventyFifth_22;
        public static final int attrGroupNineteenth_9;
        public static final int attrGroupTwentyFirst_31;
        public static final int attrGroupFortySeventh_8;
        public static final int attrGroupSeventyThird_16;
        public static final int attrGroupSeventyFifth_23;
        public static final int attrGroupNineteenth_10;
        public static final int attrGroupTwentyFirst_32;
        public static final int attrGroupSeventyThird_17;
        public static final int attrGroupSeventyFifth_24;
        public static final int attrGroupNineteenth_11;
        public static final int attrGroupTwentyFirst_33;
        public static final int attrGroupFortyEighth_0;
        public static final int attrGroupSeventyThird_18;
        public static final int attrGroupSeventyFifth_25;
        public static final int attrGroupTwentyFirst_34;
        public static final int attrGroupFortyEighth_1;
        public static final int attrGroupSixtyFourth_0;
        public static final int attrGroupSeventyThird_19;
        public static final int attrGroupSeventyFifth_26;
        public static final int attrGroupTwentyFirst_35;
        public static final int attrGroupFortyEighth_2;
        public static final int attrGroupSixtyFourth_1;
        public static final int attrGroupSeventyThird_20;
        public static final int attrGroupSeventyFifth_27;
        public static final int attrGroupTwentyFirst_36;
        public static final int attrGroupFortyThird_0;
        public static final int attrGroupFortyEighth_3;
        public static final int attrGroupSixtyFourth_2;
        public static final int attrGroupSeventyThird_21;
        public static final int attrGroupSeventyFifth_28;
        public static final int attrGroupFortyThird_1;
        public static final int attrGroupFortyEighth_4;
        public static final int attrGroupSixtyFourth_3;
        public static final int attrGroupSeventyThird_22;
        public static final int attrGroupSeventyFifth_29;
        public static final int attrGroupTwentyFirst_38;
        public static final int attrGroupFortyThird_2;
        public static final int attrGroupFortyEighth_5;
        public static final int attrGroupSixtyFourth_4;
        public static final int attrGroupSeventyThird_23;
        public static final int attrGroupSeventyFifth_30;
        public static final int attrGroupTwentyFirst_39;
        public static final int attrGroupFortyThird_3;
        public static final int attrGroupFortyEighth_6;
        public static final int attrGroupSixtyFourth_5;
        public static final int attrGroupSeventyThird_24;
        public static final int attrGroupSeventyFifth_31;
        public static final int attrGroupTwentyFirst_40;
        public static final int attrGroupFortyEighth_7;
        public static final int attrGroupSixtyFourth_6;
        public static final int attrGroupSeventyFifth_32;
        public static final int attrGroupSixteenth_0;
        public static final int attrGroupTwentieth_3;
        public static final int attrGroupFortyEighth_8;
        public static final int attrGroupSixtyFourth_7;
        public static final int attrGroupSeventyFourth_0;
        public static final int attrGroupSeventyFifth_33;
        public static final int attrGroupSixteenth_1;
        public static final int attrGroupTwentySecond_0;
        public static final int attrGroupFortyEighth_9;
        public static final int attrGroupSixtyFourth_8;
        public static final int attrGroupSeventyFourth_1;
        public static final int attrGroupSeventyFifth_34;
        public static final int attrGroupSixteenth_2;
        public static final int attrGroupTwentySecond_1;
        public static final int attrGroupSixtyFourth_9;
        public static final int attrGroupSeventyFourth_2;
        public static final int attrGroupSeventyFifth_35;
        public static final int attrGroupSixteenth_3;
        public static final int attrGroupTwentySecond_2;
        public static final int attrGroupFortyNinth_0;
        public static final int attrGroupSeventyFourth_3;
        public static final int attrGroupSeventyFifth_36;
        public static final int attrGroupSixteenth_4;
        public static final int attrGroupTwentySecond_3;
        public static final int attrGroupFortyNinth_1;
        public static final int attrGroupSeventyFourth_4;
        public static final int attrGroupSeventyFifth_37;
        public static final int attrGroupSixteenth_5;
        public static final int attrGroupTwentySecond_4;
        public static final int attrGroupThirtySixth_0;
        public static final int attrGroupFortyNinth_2;
        public static final int attrGroupSeventyFourth_5;
        public static final int attrGroupSeventyFifth_38;
        public static final int attrGroupSixteenth_6;
        public static final int attrGroupTwentySecond_5;
        public static final int attrGroupThirtySixth_1;
        public static final int singleAttrFive_0;
        public static final int attrGroupFortyNinth_3;
        /**
         * attrGroupSixtyFifth has four entries, so positions 0 to 3 are valid.
         * attrGroupSixtyFifth_2 = 2 selects 2130969482.
         */
        public static final int attrGroupSixtyFifth_2;
        public static final int attrGroupSeventyFourth_6;
        public static final int attrGroupSeventyFifth_39;
        public static final int attrGroupTwentySecond_6;
        public static final int attrGroupThirtySixth_2;
        public static final int attrGroupFortyNinth_4;
        public static final int attrGroupSixtyFifth_3;
        public static final int attrGroupSeventyFourth_7;
        public static final int attrGroupSeventyFifth_40;
        public static final int attrGroupSeventeenth_0;
        public static final int attrGroupThirtieth_1;
        public static final int attrGroupFortyFifth_0;
        public static final int attrGroupSeventyFourth_8;
        public static final int attrGroupSeventyFifth_41;
        public static final int attrGroupSeventeenth_1;
        public static final int attrGroupTwentyThird_0;
        public static final int attrGroupThirtieth_2;
        public static final int attrGroupFortyFifth_1;
        public static final int attrGroupSixtySixth_0;
        public static final int attrGroupSeventyFourth_9;
        public static final int attrGroupSeventyFifth_42;
        public static final int attrGroupSeventeenth_2;
        public static final int attrGroupTwentyThird_1;
        public static final int attrGroupThirtieth_3;
        public static final int attrGroupFortyFifth_2;
        public static final int attrGroupSeventyFourth_10;
        public static final int attrGroupSeventyFifth_43;
        public static final int attrGroupSeventeenth_3;
        public static final int attrGroupTwentyFirst_0;
        public static final int attrGroupTwentyThird_2;
        public static final int attrGroupThirtieth_4;
        public static final int attrGroupFortyFifth_3;
        public static final int attrGroupFortyNinth_8;
        public static final int attrGroupSixtySixth_2;
        public static final int attrGroupSeventyFifth_44;
        public static final int attrGroupSeventeenth_4;
        public static final int attrGroupTwentyFirst_1;
        public static final int attrGroupTwentyThird_3;
        public static final int attrGroupFortyFifth_4;
        public static final int attrGroupFortyNinth_9;
        public static final int attrGroupSixtySixth_3;
        public static final int attrGroupSeventyFourth_12;
        public static final int attrGroupSeventyFifth_45;
        public static final int attrGroupSeventeenth_5;
        public static final int attrGroupTwentyFirst_2;
        public static final int attrGroupTwentyThird_4;
        public static final int attrGroupThirtyFirst_0;
        public static final int attrGroupFortyFifth_5;
        public static final int attrGroupSixtySixth_4;
        public static final int attrGroupSeventyFifth_46;
        public static final int attrGroupSeventyEighth_0;
        public static final int attrGroupSeventeenth_6;
        public static final int attrGroupTwentyFirst_3;
        public static final int attrGroupTwentyThird_5;
        public static final int attrGroupThirtyFirst_1;
        public static final int attrGroupFortyFifth_6;
        public static final int attrGroupFiftieth_0;
        public static final int attrGroupSixtySixth_5;
        public static final int attrGroupSeventyFourth_14;
        public static final int attrGroupSeventyFifth_47;
        public static final int attrGroupSeventyEighth_1;
        public static final int attrGroupSixtySixth_6;

        static {
            // These fields are blank finals assigned in this block, so they are not compile-time
            // constants. Callers read the values once IntValues has been initialized instead of
            // having the numbers inlined, and the fields cannot be used as case labels in a
            // switch. Each declared field must be assigned in this block exactly once, or the
            // class does not compile.
            attrGroupNineteenth_0 = 0;
            attrGroupTwentyFirst_22 = 22;
            attrGroupFiftyEighth_14 = 14;
            attrGroupSixtyEighth_0 = 0;
            attrGroupSeventyThird_7 = 7;
            attrGroupSeventyFifth_14 = 14;
            attrGroupNineteenth_1 = 1;
            attrGroupTwentyFirst_23 = 23;
            // singleAttrFour holds a single id, so 0 is its only valid position. Its id,
            // 2130968662, is also position 0 of the two-entry attrGroupThirtyFirst.
            singleAttrFour_0 = 0;
            attrGroupFiftyEighth_15 = 15;
            attrGroupSixtyEighth_1 = 1;
            attrGroupSeventyThird_8 = 8;
            attrGroupSeventyFifth_15 = 15;
            attrGroupNineteenth_2 = 2;
            attrGroupTwentyFirst_24 = 24;
            attrGroupFortySeventh_1 = 1;
            attrGroupFiftyEighth_16 = 16;
            attrGroupSixtyEighth_2 = 2;
            attrGroupSeventyThird_9 = 9;
            attrGroupSeventyFifth_16 = 16;
            attrGroupNineteenth_3 = 3;
            attrGroupTwentyFirst_25 = 25;
            attrGroupThirtyThird_0 = 0;
            attrGroupFortySeventh_2 = 2;
            attrGroupFiftyEighth_17 = 17;
            attrGroupSixtyEighth_3 = 3;
            attrGroupSeventyThird_10 = 10;
            attrGroupSeventyFifth_17 = 17;
            attrGroupNineteenth_4 = 4;
            attrGroupTwentyFirst_26 = 26;
            attrGroupThirtyThird_1 = 1;
            attrGroupFortySeventh_3 = 3;
            attrGroupFiftyEighth_18 = 18;
            attrGroupSixtyEighth_4 = 4;
            attrGroupSeventyThird_11 = 11;
            attrGroupSeventyFifth_18 = 18;
            attrGroupNineteenth_5 = 5;
            attrGroupTwentyFirst_27 = 27;
            attrGroupFortySeventh_4 = 4;
            attrGroupFiftyEighth_19 = 19;
            attrGroupSixtyEighth_5 = 5;
            attrGroupSeventyThird_12 = 12;
            attrGroupSeventyFifth_19 = 19;
            attrGroupTenth_0 = 0;
            attrGroupNineteenth_6 = 6;
            attrGroupTwentyFirst_28 = 28;
            attrGroupFortySeventh_5 = 5;
            attrGroupFiftyEighth_20 = 20;
            attrGroupSixtyEighth_6 = 6;
            attrGroupSeventyThird_13 = 13;
            attrGroupSeventyFifth_20 = 20;
            attrGroupTenth_1 = 1;
            attrGroupNineteenth_7 = 7;
            attrGroupTwentyFirst_29 = 29;
            attrGroupFortySeventh_6 = 6;
            attrGroupSixtyEighth_7 = 7;
            attrGroupSeventyThird_14 = 14;
            attrGroupSeventyFifth_21 = 21;
            attrGroupNineteenth_8 = 8;
            attrGroupTwentyFirst_30 = 30;
            attrGroupFortySeventh_7 = 7;
            attrGroupSeventyThird_15 = 15;
            attrGroupSeventyFifth_22 = 22;
            attrGroupNineteenth_9 = 9;
            attrGroupTwentyFirst_31 = 31;
            attrGroupFortySeventh_8 = 8;
            attrGroupSeventyThird_16 = 16;
            attrGroupSeventyFifth_23 = 23;
            attrGroupNineteenth_10 = 10;
            attrGroupTwentyFirst_32 = 32;
            attrGroupSeventyThird_17 = 17;
            attrGroupSeventyFifth_24 = 24;
            attrGroupNineteenth_11 = 11;
            attrGroupTwentyFirst_33 = 33;
            attrGroupFortyEighth_0 = 0;
            attrGroupSeventyThird_18 = 18;
            attrGroupSeventyFifth_25 = 25;
            attrGroupTwentyFirst_34 = 34;
            attrGroupFortyEighth_1 = 1;
            attrGroupSixtyFourth_0 = 0;
            attrGroupSeventyThird_19 = 19;
            attrGroupSeventyFifth_26 = 26;
            attrGroupTwentyFirst_35 = 35;
            attrGroupFortyEighth_2 = 2;
            attrGroupSixtyFourth_1 = 1;
            attrGroupSeventyThird_20 = 20;
            attrGroupSeventyFifth_27 = 27;
            attrGroupTwentyFirst_36 = 36;
            attrGroupFortyThird_0 = 0;
            attrGroupFortyEighth_3 = 3;
            attrGroupSixtyFourth_2 = 2;
            attrGroupSeventyThird_21 = 21;
            attrGroupSeventyFifth_28 = 28;
            attrGroupFortyThird_1 = 1;
            attrGroupFortyEighth_4 = 4;
            attrGroupSixtyFourth_3 = 3;
            attrGroupSeventyThird_22 = 22;
            attrGroupSeventyFifth_29 = 29;
            // Position 38 of attrGroupTwentyFirst holds 2130969423. The same id is position 3 of
            // attrGroupThirtieth (attrGroupThirtieth_3).
            attrGroupTwentyFirst_38 = 38;
            attrGroupFortyThird_2 = 2;
            attrGroupFortyEighth_5 = 5;
            attrGroupSixtyFourth_4 = 4;
            attrGroupSeventyThird_23 = 23;
            attrGroupSeventyFifth_30 = 30;
            attrGroupTwentyFirst_39 = 39;
            attrGroupFortyThird_3 = 3;
            attrGroupFortyEighth_6 = 6;
            attrGroupSixtyFourth_5 = 5;
            attrGroupSeventyThird_24 = 24;
            attrGroupSeventyFifth_31 = 31;
            attrGroupTwentyFirst_40 = 40;
            attrGroupFortyEighth_7 = 7;
            attrGroupSixtyFourth_6 = 6;
            attrGroupSeventyFifth_32 = 32;
            attrGroupSixteenth_0 = 0;
            attrGroupTwentieth_3 = 3;
            attrGroupFortyEighth_8 = 8;
            attrGroupSixtyFourth_7 = 7;
            attrGroupSeventyFourth_0 = 0;
            attrGroupSeventyFifth_33 = 33;
            attrGroupSixteenth_1 = 1;
            attrGroupTwentySecond_0 = 0;
            attrGroupFortyEighth_9 = 9;
            attrGroupSixtyFourth_8 = 8;
            attrGroupSeventyFourth_1 = 1;
            attrGroupSeventyFifth_34 = 34;
            attrGroupSixteenth_2 = 2;
            attrGroupTwentySecond_1 = 1;
            attrGroupSixtyFourth_9 = 9;
            attrGroupSeventyFourth_2 = 2;
            attrGroupSeventyFifth_35 = 35;
            attrGroupSixteenth_3 = 3;
            attrGroupTwentySecond_2 = 2;
            attrGroupFortyNinth_0 = 0;
            attrGroupSeventyFourth_3 = 3;
            attrGroupSeventyFifth_36 = 36;
            attrGroupSixteenth_4 = 4;
            attrGroupTwentySecond_3 = 3;
            attrGroupFortyNinth_1 = 1;
            attrGroupSeventyFourth_4 = 4;
            attrGroupSeventyFifth_37 = 37;
            attrGroupSixteenth_5 = 5;
            attrGroupTwentySecond_4 = 4;
            attrGroupThirtySixth_0 = 0;
            attrGroupFortyNinth_2 = 2;
            attrGroupSeventyFourth_5 = 5;
            attrGroupSeventyFifth_38 = 38;
            attrGroupSixteenth_6 = 6;
            attrGroupTwentySecond_5 = 5;
            attrGroupThirtySixth_1 = 1;
            singleAttrFive_0 = 0;
            attrGroupFortyNinth_3 = 3;
            attrGroupSixtyFifth_2 = 2;
            attrGroupSeventyFourth_6 = 6;
            attrGroupSeventyFifth_39 = 39;
            attrGroupTwentySecond_6 = 6;
            attrGroupThirtySixth_2 = 2;
            attrGroupFortyNinth_4 = 4;
            attrGroupSixtyFifth_3 = 3;
            attrGroupSeventyFourth_7 = 7;
            attrGroupSeventyFifth_40 = 40;
            attrGroupSeventeenth_0 = 0;
            attrGroupThirtieth_1 = 1;
            attrGroupFortyFifth_0 = 0;
            attrGroupSeventyFourth_8 = 8;
            attrGroupSeventyFifth_41 = 41;
            attrGroupSeventeenth_1 = 1;
            attrGroupTwentyThird_0 = 0;
            attrGroupThirtieth_2 = 2;
            attrGroupFortyFifth_1 = 1;
            attrGroupSixtySixth_0 = 0;
            attrGroupSeventyFourth_9 = 9;
            attrGroupSeventyFifth_42 = 42;
            attrGroupSeventeenth_2 = 2;
            attrGroupTwentyThird_1 = 1;
            attrGroupThirtieth_3 = 3;
            attrGroupFortyFifth_2 = 2;
            attrGroupSeventyFourth_10 = 10;
            attrGroupSeventyFifth_43 = 43;
            attrGroupSeventeenth_3 = 3;
            attrGroupTwentyFirst_0 = 0;
            attrGroupTwentyThird_2 = 2;
            attrGroupThirtieth_4 = 4;
            attrGroupFortyFifth_3 = 3;
            attrGroupFortyNinth_8 = 8;
            attrGroupSixtySixth_2 = 2;
            attrGroupSeventyFifth_44 = 44;
            attrGroupSeventeenth_4 = 4;
            attrGroupTwentyFirst_1 = 1;
            attrGroupTwentyThird_3 = 3;
            attrGroupFortyFifth_4 = 4;
            attrGroupFortyNinth_9 = 9;
            attrGroupSixtySixth_3 = 3;
            attrGroupSeventyFourth_12 = 12;
            attrGroupSeventyFifth_45 = 45;
            attrGroupSeventeenth_5 = 5;
            attrGroupTwentyFirst_2 = 2;
            attrGroupTwentyThird_4 = 4;
            attrGroupThirtyFirst_0 = 0;
            attrGroupFortyFifth_5 = 5;
            attrGroupSixtySixth_4 = 4;
            attrGroupSeventyFifth_46 = 46;
            attrGroupSeventyEighth_0 = 0;
            attrGroupSeventeenth_6 = 6;
            attrGroupTwentyFirst_3 = 3;
            attrGroupTwentyThird_5 = 5;
            attrGroupThirtyFirst_1 = 1;
            attrGroupFortyFifth_6 = 6;
            attrGroupFiftieth_0 = 0;
            attrGroupSixtySixth_5 = 5;
            // Position 14 of the 16-entry attrGroupSeventyFourth holds 2130969532. The twelve ids
            // before it sort below the 2130968998 at position 12.
            attrGroupSeventyFourth_14 = 14;
            attrGroupSeventyFifth_47 = 47;
            attrGroupSeventyEighth_1 = 1;
            attrGroupSeventeenth_7 = 7;
            attrGroupTwentyFirst_4 = 4;
            attrGroupTwentyThird_6 = 6;
            attrGroupFortyFifth_7 = 7;
            attrGroupFiftieth_1 = 1;
            attrGroupSixtySixth_6 = 6;
            attrGroupSeventyFifth_48 = 48;
            attrGroupSeventyEighth_2 = 2;
            attrGroupSeventeenth_8 = 8;
            attrGroupTwentyFirst_5 = 5;
            attrGroupTwentyThird_7 = 7;
            attrGroupThirtySecond_0 = 0;
            attrGroupFortyFifth_8 = 8;
            attrGroupSixtySixth_7 = 7;
            attrGroupSeventyFifth_49 = 49;
            attrGroupSeventyEighth_3 = 3;
            attrGroupSeventeenth_9 = 9;
            attrGroupTwentyFirst_6 = 6;
            attrGroupTwentyThird_8 = 8;
            attrGroupThirtySecond_1 = 1;
            attrGroupFortyFifth_9 = 9;
            attrGroupFiftyFirst_0 = 0;
            attrGroupSixtySixth_8 = 8;
            singleAttrEleven_0 = 0;
            attrGroupSeventyFifth_50 = 50;
            attrGroupSeventyEighth_4 = 4;
            attrGroupSeventeenth_10 = 10;
            attrGroupTwentyFirst_7 = 7;
            attrGroupTwentyThird_9 = 9;
            attrGroupThirtySecond_2 = 2;
            attrGroupFortyFifth_10 = 10;
            attrGroupFiftyFirst_1 = 1;
            attrGroupSixtySixth_9 = 9;
            attrGroupSeventyFifth_51 = 51;
            attrGroupSeventyEighth_5 = 5;
            attrGroupTwentyFirst_8 = 8;
            attrGroupTwentyThird_10 = 10;
            attrGroupThirtySecond_3 = 3;
            attrGroupFortyFifth_11 = 11;
            attrGroupFiftyEighth_0 = 0;
            attrGroupSixtySixth_10 = 10;
            attrGroupSeventyFifth_0 = 0;
            attrGroupSeventyEighth_6 = 6;
            attrGroupEighteenth_0 = 0;
            attrGroupTwentyFirst_9 = 9;
            attrGroupTwentyThird_11 = 11;
            attrGroupThirtySecond_4 = 4;
            attrGroupFortyFifth_12 = 12;
            attrGroupFiftySecond_0 = 0;
            attrGroupFiftyEighth_1 = 1;
            attrGroupSixtySixth_11 = 11;
            singleAttrTen_0 = 0;
            attrGroupSeventyFifth_1 = 1;
            attrGroupEighteenth_1 = 1;
            attrGroupTwentyFirst_10 = 10;
            attrGroupTwentyThird_12 = 12;
            attrGroupThirtySecond_5 = 5;
            attrGroupFortyFifth_13 = 13;
            attrGroupFiftySecond_1 = 1;
            attrGroupFiftyEighth_2 = 2;
            attrGroupSixtySixth_12 = 12;
            attrGroupSeventyFifth_2 = 2;
            attrGroupSeventyFifth_54 = 54;
            attrGroupEighteenth_2 = 2;
            attrGroupTwentyFirst_11 = 11;
            attrGroupTwentyThird_13 = 13;
            attrGroupThirtySecond_6 = 6;
            attrGroupFortyFifth_14 = 14;
            attrGroupFiftyEighth_3 = 3;
            attrGroupSixtySixth_13 = 13;
            attrGroupSeventySecond_0 = 0;
            attrGroupSeventyFifth_3 = 3;
            attrGroupSeventyFifth_55 = 55;
            attrGroupEighteenth_3 = 3;
            attrGroupTwentyFirst_12 = 12;
            attrGroupTwentyThird_14 = 14;
            attrGroupThirtySecond_7 = 7;
            attrGroupFortyFifth_15 = 15;
            attrGroupFiftyThird_0 = 0;
            attrGroupFiftyEighth_4 = 4;
            singleAttrSeven_0 = 0;
            attrGroupSixtySixth_14 = 14;
            attrGroupSeventySecond_1 = 1;
            attrGroupSeventyFifth_4 = 4;
            attrGroupSeventyFifth_56 = 56;
            attrGroupEighteenth_4 = 4;
            attrGroupTwentyFirst_13 = 13;
            attrGroupTwentyThird_15 = 15;
            attrGroupThirtySecond_8 = 8;
            attrGroupFortyFifth_16 = 16;
            attrGroupFiftyThird_1 = 1;
            attrGroupFiftyEighth_5 = 5;
            attrGroupSixtySixth_15 = 15;
            attrGroupSeventySecond_2 = 2;
            attrGroupSeventyFifth_5 = 5;
            attrGroupSeventyFifth_57 = 57;
            attrGroupEighth_0 = 0;
            attrGroupEighteenth_5 = 5;
            attrGroupTwentyFirst_14 = 14;
            attrGroupTwentyThird_16 = 16;
            attrGroupThirtySecond_9 = 9;
            attrGroupThirtyNinth_0 = 0;
            attrGroupFiftyEighth_6 = 6;
            singleAttrEight_0 = 0;
            attrGroupSixtySixth_16 = 16;
            attrGroupSeventyFifth_6 = 6;
            attrGroupSeventyFifth_58 = 58;
            attrGroupEighth_1 = 1;
            attrGroupEighteenth_6 = 6;
            attrGroupTwentyFirst_15 = 15;
            attrGroupThirtySecond_10 = 10;
            attrGroupThirtyNinth_1 = 1;
            attrGroupFiftyFourth_0 = 0;
            attrGroupFiftyEighth_7 = 7;
            attrGroupSixtySixth_17 = 17;
            attrGroupSeventyThird_0 = 0;
            attrGroupSeventyFifth_7 = 7;
            attrGroupSeventyFifth_59 = 59;
            attrGroupEighth_2 = 2;
            attrGroupEighteenth_7 = 7;
            attrGroupTwentyFirst_16 = 16;
            attrGroupTwentyFourth_0 = 0;
            attrGroupThirtySecond_11 = 11;
            attrGroupThirtyNinth_2 = 2;
            attrGroupFortyFifth_19 = 19;
            attrGroupFiftyFourth_1 = 1;
            attrGroupFiftyEighth_8 = 8;
            attrGroupSixtySixth_18 = 18;
            attrGroupSeventyThird_1 = 1;
            attrGroupSeventyFifth_8 = 8;
            attrGroupSeventyFifth_60 = 60;
            attrGroupEighth_3 = 3;
            attrGroupEighteenth_8 = 8;
            attrGroupTwentyFirst_17 = 17;
            attrGroupTwentyFourth_1 = 1;
            attrGroupThirtySecond_12 = 12;
            attrGroupFortyFifth_20 = 20;
            attrGroupFiftyFourth_2 = 2;
            attrGroupFiftyEighth_9 = 9;
            attrGroupSeventyThird_2 = 2;
            attrGroupSeventyFifth_9 = 9;
            attrGroupSeventyFifth_61 = 61;
            attrGroupEighth_4 = 4;
            attrGroupEighteenth_9 = 9;
            attrGroupTwentyFirst_18 = 18;
            attrGroupFiftyEighth_10 = 10;
            attrGroupSeventyThird_3 = 3;
            attrGroupSeventyFifth_10 = 10;
            attrGroupEighth_5 = 5;
            attrGroupEighteenth_10 = 10;
            attrGroupTwentyFirst_19 = 19;
            attrGroupFortySixth_0 = 0;
            attrGroupFiftyEighth_11 = 11;
            attrGroupSeventyThird_4 = 4;
            attrGroupSeventyFifth_11 = 11;
            attrGroupSeventySixth_0 = 0;
            attrGroupEighth_6 = 6;
            attrGroupEighteenth_11 = 11;
            attrGroupTwentyFirst_20 = 20;
            attrGroupThirtySecond_15 = 15;
            attrGroupFortySixth_1 = 1;
            attrGroupFiftyEighth_12 = 12;
            attrGroupSeventyThird_5 = 5;
            attrGroupSeventyFifth_12 = 12;
            attrGroupSeventySixth_1 = 1;
            attrGroupEighth_7 = 7;
            attrGroupTwentyFirst_21 = 21;
            attrGroupThirtySecond_16 = 16;
            attrGroupFortySixth_2 = 2;
            attrGroupFiftyEighth_13 = 13;
            attrGroupSeventyThird_6 = 6;
            attrGroupSeventyFifth_13 = 13;
            attrGroupSeventySixth_2 = 2;
            // Every array in this block lists its ids in ascending order, and the _N constants are
            // positions in that order. Inserting or removing an id shifts every later position, so
            // each constant of that array past the change has to be renumbered with it.
            attrGroupFirst = new int[]{2130968639, 2130968646, 2130968647, 2130968798, 2130968799, 2130968800, 2130968801,
                    2130968802, 2130968803, 2130968863, 2130968886, 2130968887, 2130968932, 2130969021, 2130969027,
                    2130969035, 2130969036, 2130969040, 2130969056, 2130969082, 2130969193, 2130969249, 2130969303,
                    2130969310, 2130969311, 2130969489, 2130969492, 2130969588, 2130969598};
            // Each single-element array can be indexed only at 0. singleAttrOne's id, 16842931,
            // also opens attrGroupTwentyEighth and attrGroupFortyFirst, but those arrays are
            // separate and have their own positions.
            singleAttrOne = new int[]{16842931};
            singleAttrTwo = new int[]{16843071};
            // This array has length zero, so it has no valid position. Indexing it with any value
            // throws ArrayIndexOutOfBoundsException.
            emptyAttrs = new int[0];
            attrGroupSecond = new int[]{2130968639, 2130968646, 2130968763, 2130969021, 2130969492, 2130969598};
            attrGroupThird = new int[]{2130968951, 2130969068};
            attrGroupFourth = new int[]{16842994, 2130968709, 2130968710, 2130969182, 2130969183, 2130969246, 2130969426, 2130969432};
            attrGroupFifth = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            attrGroupSixth = new int[]{16842960, 16843161};
            attrGroupSeventh = new int[]{16843161, 16843849, 16843850, 16843851};
            attrGroupEighth = new int[]{16842964, 16843919, 16844096, 2130968932, 2130968952, 2130969172, 2130969173, 2130969478};
            attrGroupNinth = new int[]{2130969472, 2130969473, 2130969475, 2130969476};
            attrGroupTenth = new int[]{2130969168, 2130969169};
            attrGroupEleventh = new int[]{16843033, 2130969455, 2130969586, 2130969587};
            attrGroupTwelfth = new int[]{16843074, 2130969582, 2130969583, 2130969584};
            attrGroupThirteenth = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
            attrGroupFourteenth = new int[]{16842804, 2130968632, 2130968633, 2130968634, 2130968635, 2130968636, 2130968902, 2130968905,
                    2130968907, 2130968911, 2130968915, 2130968916, 2130968917, 2130968919, 2130968976, 2130968998,
                    2130969006, 2130969104, 2130969176, 2130969532, 2130969560};
            attrGroupFifteenth = new int[]{16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581,
                    2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590,
                    2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
                    2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
                    2130968610, 2130968613, 2130968614, 2130968615, 2130968616, 2130968630, 2130968684, 2130968702,
                    2130968703, 2130968704, 2130968705, 2130968706, 2130968711, 2130968712, 2130968725, 2130968732,
                    2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968782,
                    2130968783, 2130968789, 2130968811, 2130968880, 2130968881, 2130968882, 2130968888, 2130968890,
                    2130968923, 2130968924, 2130968928, 2130968929, 2130968930, 2130969035, 2130969055, 2130969178,
                    2130969179, 2130969180, 2130969181, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188,
                    2130969189, 2130969190, 2130969191, 2130969192, 2130969274, 2130969275, 2130969276, 2130969302,
                    2130969304, 2130969344, 2130969347, 2130969348, 2130969349, 2130969388, 2130969389, 2130969411,
                    2130969412, 2130969452, 2130969453, 2130969500, 2130969543, 2130969545, 2130969546, 2130969547,
                    2130969549, 2130969550, 2130969551, 2130969552, 2130969555, 2130969556, 2130969603, 2130969604,
                    2130969605, 2130969606, 2130969637, 2130969650, 2130969651, 2130969652, 2130969653, 2130969654,
                    2130969655, 2130969656, 2130969657, 2130969658, 2130969659};
            attrGroupSixteenth = new int[]{2130968640, 2130968654, 2130968656, 2130969037, 2130969219, 2130969252, 2130969635};
            attrGroupSeventeenth = new int[]{2130968648, 2130968932, 2130968962, 2130968963, 2130968964, 2130968965, 2130968966,
                    2130969028, 2130969265, 2130969267, 2130969268};
            attrGroupEighteenth = new int[]{2130968648, 2130968932, 2130969074, 2130969077, 2130969079, 2130969080, 2130969083,
                    2130969095, 2130969096, 2130969097, 2130969103, 2130969226};
            // There are 13 entries, positions 0 to 12. attrGroupNineteenth_11 = 11 selects
            // 2130969416.
            attrGroupNineteenth = new int[]{16843840, 2130968648, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668, 2130968670,
                    2130968671, 2130968672, 2130969016, 2130969416, 2130969419};
            singleAttrThree = new int[]{2130968617};
            attrGroupTwentieth = new int[]{16843071, 16843072, 2130968715, 2130968716, 2130968717, 2130968719, 2130968720, 2130968721,
                    2130968804, 2130968805, 2130968806, 2130968807, 2130968808};
            // The same id can sit at different positions in different arrays, so a constant is
            // valid only for the array its name carries. 2130969416 is position 36 here
            // (attrGroupTwentyFirst_36) but position 11 in attrGroupNineteenth
            // (attrGroupNineteenth_11). There are 41 entries, positions 0 to 40.
            attrGroupTwentyFirst = new int[]{16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968728, 2130968729,
                    2130968730, 2130968731, 2130968733, 2130968734, 2130968735, 2130968737, 2130968738, 2130968739,
                    2130968740, 2130968741, 2130968742, 2130968743, 2130968748, 2130968749, 2130968750, 2130968752,
                    2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968762, 2130968943,
                    2130969026, 2130969041, 2130969045, 2130969361, 2130969416, 2130969419, 2130969423, 2130969557,
                    2130969561};
            attrGroupTwentySecond = new int[]{2130968727, 2130968744, 2130968745, 2130968746, 2130969413, 2130969433, 2130969434};
            attrGroupTwentyThird = new int[]{2130968766, 2130968767, 2130968809, 2130968953, 2130968954, 2130968955, 2130968956,
                    2130968957, 2130968958, 2130968959, 2130969222, 2130969378, 2130969380, 2130969479, 2130969588,
                    2130969589, 2130969602};
            attrGroupTwentyFourth = new int[]{2130969112, 2130969113};
            attrGroupTwentyFifth = new int[]{16843173, 16843551, 2130968618};
            attrGroupTwentySixth = new int[]{16843015, 2130968707, 2130968713, 2130968714};
            attrGroupTwentySeventh = new int[]{2130969100, 2130969477};
            attrGroupTwentyEighth = new int[]{16842931, 2130969109, 2130969110, 2130969111, 2130969156, 2130969165, 2130969166};
            attrGroupTwentyNinth = new int[]{2130968627, 2130968628, 2130968657, 2130968768, 2130968914, 2130969015, 2130969451,
                    2130969570};
            attrGroupThirtieth = new int[]{2130968932, 2130968960, 2130969026, 2130969423, 2130969430};
            attrGroupThirtyFirst = new int[]{2130968662, 2130968663};
            attrGroupThirtySecond = new int[]{16842766, 2130968648, 2130968649, 2130968673, 2130968932, 2130968943, 2130968967, 2130968968,
                    2130969026, 2130969039, 2130969221, 2130969309, 2130969361, 2130969416, 2130969419, 2130969423,
                    2130969630};
            singleAttrFour = new int[]{2130968662};
            attrGroupThirtyThird = new int[]{2130969091, 2130969177};
            attrGroupThirtyFourth = new int[]{2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004};
            attrGroupThirtyFifth = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968997, 2130969005, 2130969006,
                    2130969007, 2130969628};
            attrGroupThirtySixth = new int[]{16843017, 16843264, 2130969009};
            attrGroupThirtySeventh = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                    16844049, 16844050, 16844051};
            attrGroupThirtyEighth = new int[]{16843173, 16844052};
            attrGroupThirtyNinth = new int[]{2130969265, 2130969267, 2130969268};
            attrGroupFortieth = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968887, 2130968889, 2130969225,
                    2130969422};
            attrGroupFortyFirst = new int[]{16842931, 16842996, 16842997, 16843137};
            attrGroupFortySecond = new int[]{16843436, 16843437};
            attrGroupFortyThird = new int[]{2130968641, 2130968642, 2130968643, 2130968644};
            attrGroupFortyFourth = new int[]{2130969196, 2130969197, 2130969198, 2130969199, 2130969200};
            singleAttrFive = new int[]{16843296};
            attrGroupFortyFifth = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968648, 2130968649,
                    2130968821, 2130968932, 2130969040, 2130969042, 2130969043, 2130969044, 2130969046, 2130969047,
                    2130969361, 2130969416, 2130969419, 2130969482, 2130969486};
            attrGroupFortySixth = new int[]{2130968726, 2130969413, 2130969434};
            attrGroupFortySeventh = new int[]{16843277, 2130968866, 2130968867, 2130968868, 2130968869, 2130969346, 2130969691, 2130969692,
                    2130969693};
            attrGroupFortyEighth = new int[]{16843191, 16843192, 16843193, 16843194, 2130969075, 2130969084, 2130969085, 2130969092,
                    2130969093, 2130969097};
            attrGroupFortyNinth = new int[]{16843237, 2130968718, 2130968728, 2130968730, 2130969361, 2130969416, 2130969419, 2130969474,
                    2130969482, 2130969486};
            // This array has the same contents as attrGroupFiftyFirst but is a distinct array. Its
            // _0 and _1 constants are meant for this array by name, even though the values match.
            attrGroupFiftieth = new int[]{2130968713, 2130969631};
            attrGroupFiftyFirst = new int[]{2130968713, 2130969631};
            attrGroupFiftySecond = new int[]{2130969416, 2130969419};
            attrGroupFiftyThird = new int[]{16844159, 2130969176};
            attrGroupFiftyFourth = new int[]{16842804, 16844159, 2130969176};
            attrGroupFiftyFifth = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
            attrGroupFiftySixth = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                    16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968609, 2130968619, 2130968797,
                    2130969046, 2130969047, 2130969254, 2130969421, 2130969608};
            attrGroupFiftySeventh = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969308, 2130969487};
            // There are 21 entries, positions 0 to 20. Position 10 holds 2130969081 and position
            // 11 holds 2130969084, so from 11 on an id is not the first id plus its position.
            // attrGroupFiftyEighth_14 = 14 selects 2130969087.
            attrGroupFiftyEighth = new int[]{16842964, 16842973, 16843039, 2130968932, 2130969020, 2130969074, 2130969076, 2130969078,
                    2130969079, 2130969080, 2130969081, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088,
                    2130969089, 2130969090, 2130969094, 2130969097, 2130969226};
            attrGroupFiftyNinth = new int[]{16843126, 16843465, 2130969262};
            singleAttrSix = new int[]{2130969471};
            attrGroupSixtieth = new int[]{2130969170, 2130969171, 2130969175, 2130969176, 2130969195, 2130969227, 2130969359,
                    2130969360, 2130969577, 2130969581, 2130969634};
            attrGroupSixtyFirst = new int[]{2130969264, 2130969270};
            attrGroupSixtySecond = new int[]{16842948, 16842987, 16842993, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973,
                    2130969108, 2130969357, 2130969450, 2130969457};
            singleAttrSeven = new int[]{2130969070};
            singleAttrEight = new int[]{2130968669};
            attrGroupSixtyThird = new int[]{16842970, 16843039, 16843296, 16843364, 2130968756, 2130968790, 2130968871, 2130969017,
                    2130969054, 2130969105, 2130969342, 2130969343, 2130969386, 2130969387, 2130969488, 2130969496,
                    2130969639};
            attrGroupSixtyFourth = new int[]{2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130968822, 2130968823,
                    2130968824, 2130968825, 2130968826};
            attrGroupSixtyFifth = new int[]{2130969416, 2130969419, 2130969482, 2130969486};
            attrGroupSixtySixth = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969018, 2130969019, 2130969101,
                    2130969102, 2130969571, 2130969572, 2130969573, 2130969578, 2130969579, 2130969580, 2130969614,
                    2130969615, 2130969616, 2130969617};
            attrGroupSixtySeventh = new int[]{2130969446, 2130969447, 2130969448};
            attrGroupSixtyEighth = new int[]{16843039, 2130968608, 2130968623, 2130968645, 2130968648, 2130968649, 2130968932, 2130969217};
            attrGroupSixtyNinth = new int[]{16842930, 16843126, 16843131, 16843362, 2130969303};
            // This array holds the same six ids as attrGroupFifth but is a separate array object,
            // so the two compare unequal with ==.
            attrGroupSeventieth = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            // The id 16843161 is position 1 in attrGroupSixth but position 0 here and in
            // attrGroupSeventh. The position depends on the array and not on the id.
            singleAttrNine = new int[]{16843161};
            attrGroupSeventyFirst = new int[]{16843044, 16843045, 16843074, 2130969425, 2130969454, 2130969498, 2130969499, 2130969501,
                    2130969574, 2130969575, 2130969576, 2130969613, 2130969618, 2130969619};
            singleAttrTen = new int[]{2130969631};
            attrGroupSeventySecond = new int[]{16842754, 16842994, 16843087};
            // The ids here are not contiguous, so a position cannot be worked out as an offset
            // from the first id. Position 22 holds 2130969525, not 2130969502 + 22 = 2130969524,
            // and attrGroupSeventyThird_23 = 23 therefore selects 2130969526.
            attrGroupSeventyThird = new int[]{2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508,
                    2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 2130969516,
                    2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969525,
                    2130969526, 2130969527};
            attrGroupSeventyFourth = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                    16843108, 16843692, 16844165, 2130968998, 2130969006, 2130969532, 2130969560};
            singleAttrEleven = new int[]{2130969558};
            // There are 62 entries, positions 0 to 61. attrGroupSeventyFifth_54 = 54 selects
            // 2130969466, and attrGroupSeventyFifth_61 = 61 selects the last id, 2130969495. Any
            // position of 62 or more throws ArrayIndexOutOfBoundsException.
            attrGroupSeventyFifth = new int[]{16842766, 16842906, 16843088, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693,
                    2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968832, 2130968833,
                    2130968834, 2130968835, 2130968836, 2130968837, 2130968935, 2130968936, 2130968937, 2130968938,
                    2130968939, 2130968940, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949,
                    2130968950, 2130969022, 2130969023, 2130969024, 2130969025, 2130969031, 2130969032, 2130969033,
                    2130969034, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969290, 2130969291,
                    2130969292, 2130969305, 2130969306, 2130969307, 2130969416, 2130969419, 2130969466, 2130969467,
                    2130969468, 2130969469, 2130969470, 2130969493, 2130969494, 2130969495};
            attrGroupSeventySixth = new int[]{16842804, 2130968941, 2130968942};
            attrGroupSeventySeventh = new int[]{16842927, 16843072, 2130968708, 2130968764, 2130968765, 2130968798, 2130968799, 2130968800,
                    2130968801, 2130968802, 2130968803, 2130969193, 2130969194, 2130969218, 2130969226, 2130969247,
                    2130969248, 2130969303, 2130969489, 2130969490, 2130969491, 2130969588, 2130969590, 2130969591,
                    2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597};
            attrGroupSeventyEighth = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968648};
            attrGroupSeventyNinth = new int[]{16842752, 16842970, 2130969069, 2130969266, 2130969269, 2130969390, 2130969391, 2130969392,
                    2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400,
                    2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408,
                    2130969409, 2130969410, 2130969568};
            attrGroupEightieth = new int[]{16842964, 2130968648, 2130968649};
            singleAttrTwelve = new int[]{16842948};
            attrGroupEightyFirst = new int[]{16842960, 16842994, 16842995};
        }
    }
}

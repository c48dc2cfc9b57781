package app.resources;

/**
 * Holds only the nested IntValues table. Being final, it cannot be subclassed to add or shadow
 * sets.
 */
public final class ResourceIds {

    // Attribute id sets, each followed by the indices of its attributes within that set.
    public static final class IntValues {
        /**
         * Indices 0 to 24 follow below without gaps, so this array must hold at least 25 entries.
         * An index reads whatever id sits at that position, so reordering the ids silently changes
         * which attribute each index reads. Final fixes only the array reference; its elements can
         * still be written, and any write is seen by every reader of the shared array.
         */
        public static final int[] attrs1;
        /**
         * Index constants with a written value are compile-time constants that get inlined into
         * the classes that use them. Changing a value takes effect there only after those classes
         * are recompiled.
         */
        public static final int attrs1Index0 = 0;
        public static final int attrs1Index1 = 1;
        public static final int attrs1Index2 = 2;
        public static final int attrs1Index3 = 3;
        public static final int attrs1Index4 = 4;
        public static final int attrs1Index5 = 5;
        public static final int attrs1Index6 = 6;
        public static final int attrs1Index7 = 7;
        public static final int attrs1Index8 = 8;
        public static final int attrs1Index9 = 9;
        public static final int attrs1Index10 = 10;
        public static final int attrs1Index11 = 11;
        public static final int attrs1Index12 = 12;
        public static final int attrs1Index13 = 13;
        public static final int attrs1Index14 = 14;
        public static final int attrs1Index15 = 15;
        public static final int attrs1Index16 = 16;
        public static final int attrs1Index17 = 17;
        public static final int attrs1Index18 = 18;
        public static final int attrs1Index19 = 19;
        public static final int attrs1Index20 = 20;
        public static final int attrs1Index21 = 21;
        public static final int attrs1Index22 = 22;
        public static final int attrs1Index23 = 23;
        public static final int attrs1Index24 = 24;

        /**
         * No index constants follow this set, so nothing in this table ties a position in it to a
         * name.
         */
        public static final int[] attrs2;

        public static final int[] attrs3;

        public static final int[] attrs4;

        public static final int[] attrs5;

        public static final int[] attrs6;

        public static final int[] attrs7;
        /**
         * Names start at 4, so positions 0 to 3 have no constant here. Index 7 means attrs7 needs
         * at least 8 entries.
         */
        public static final int attrs7Index4 = 4;
        public static final int attrs7Index5 = 5;
        public static final int attrs7Index6 = 6;
        public static final int attrs7Index7 = 7;

        public static final int[] attrs8;
        public static final int attrs8Index0 = 0;
        public static final int attrs8Index1 = 1;
        public static final int attrs8Index2 = 2;
        public static final int attrs8Index3 = 3;
        public static final int attrs8Index4 = 4;
        public static final int attrs8Index5 = 5;

        public static final int[] attrs9;
        public static final int attrs9Index0 = 0;
        public static final int attrs9Index1 = 1;

        public static final int[] attrs10;
        public static final int attrs10Index0 = 0;
        public static final int attrs10Index1 = 1;
        public static final int attrs10Index2 = 2;
        public static final int attrs10Index3 = 3;

        public static final int[] attrs11;
        /**
         * This field has no initializer, so it is a blank final rather than a constant expression.
         * Readers load its value at run time instead of inlining it, and it cannot be used as a
         * switch case label.
         */
        public static final int attrs11Index0;
        public static final int attrs11Index1;
        public static final int attrs11Index2;
        public static final int attrs11Index3;
        public static final int attrs11Index4;
        public static final int attrs11Index5;
        public static final int attrs11Index6;
        public static final int attrs11Index7;

        public static final int[] attrs12;

        public static final int[] attrs13;

        public static final int[] attrs14;

        public static final int[] attrs15;

        public static final int[] attrs16;
        /**
         * Only positions 5 and 6 are named, so attrs16 needs at least 7 entries.
         */
        public static final int attrs16Index5 = 5;
        public static final int attrs16Index6 = 6;

        public static final int[] attrs17;
        /**
         * Indices 0 to 20 are contiguous, so attrs17 needs at least 21 entries.
         */
        public static final int attrs17Index0 = 0;
        public static final int attrs17Index1 = 1;
        public static final int attrs17Index2 = 2;
        public static final int attrs17Index3 = 3;
        public static final int attrs17Index4 = 4;
        public static final int attrs17Index5 = 5;
        public static final int attrs17Index6 = 6;
        public static final int attrs17Index7 = 7;
        public static final int attrs17Index8 = 8;
        public static final int attrs17Index9 = 9;
        public static final int attrs17Index10 = 10;
        public static final int attrs17Index11 = 11;
        public static final int attrs17Index12 = 12;
        public static final int attrs17Index13 = 13;
        public static final int attrs17Index14 = 14;
        public static final int attrs17Index15 = 15;
        public static final int attrs17Index16 = 16;
        public static final int attrs17Index17 = 17;
        public static final int attrs17Index18 = 18;
        public static final int attrs17Index19 = 19;
        public static final int attrs17Index20 = 20;

        public static final int[] attrs18;
        public static final int attrs18Index0 = 0;
        public static final int attrs18Index1 = 1;
        public static final int attrs18Index2 = 2;
        /**
         * Named positions jump from 2 to 27 and again from 54 to 79, so no constant names indices
         * 3 to 26 or 55 to 78. The highest name is 106, so attrs18 must hold at least 107 entries.
         * Removing entries before position 27 shifts every later index and means renumbering all
         * of them.
         */
        public static final int attrs18Index27 = 27;
        public static final int attrs18Index28 = 28;
        public static final int attrs18Index29 = 29;
        public static final int attrs18Index30 = 30;
        public static final int attrs18Index31 = 31;
        public static final int attrs18Index32 = 32;
        public static final int attrs18Index33 = 33;
        public static final int attrs18Index34 = 34;
        public static final int attrs18Index35 = 35;
        public static final int attrs18Index36 = 36;
        public static final int attrs18Index37 = 37;
        public static final int attrs18Index38 = 38;
        public static final int attrs18Index39 = 39;
        public static final int attrs18Index40 = 40;
        public static final int attrs18Index41 = 41;
        public static final int attrs18Index42 = 42;
        public static final int attrs18Index43 = 43;
        public static final int attrs18Index44 = 44;
        public static final int attrs18Index45 = 45;
        public static final int attrs18Index46 = 46;
        public static final int attrs18Index47 = 47;
        public static final int attrs18Index48 = 48;
        public static final int attrs18Index49 = 49;
        public static final int attrs18Index50 = 50;
        public static final int attrs18Index51 = 51;
        public static final int attrs18Index52 = 52;
        public static final int attrs18Index53 = 53;
        public static final int attrs18Index54 = 54;
        public static final int attrs18Index79 = 79;
        public static final int attrs18Index80 = 80;
        public static final int attrs18Index81 = 81;
        public static final int attrs18Index82 = 82;
        public static final int attrs18Index83 = 83;
        public static final int attrs18Index84 = 84;
        public static final int attrs18Index85 = 85;
        public static final int attrs18Index86 = 86;
        public static final int attrs18Index87 = 87;
        public static final int attrs18Index88 = 88;
        public static final int attrs18Index89 = 89;
        public static final int attrs18Index90 = 90;
        public static final int attrs18Index91 = 91;
        public static final int attrs18Index92 = 92;
        public static final int attrs18Index93 = 93;
        public static final int attrs18Index94 = 94;
        public static final int attrs18Index95 = 95;
        public static final int attrs18Index96 = 96;
        public static final int attrs18Index97 = 97;
        public static final int attrs18Index98 = 98;
        public static final int attrs18Index99 = 99;
        public static final int attrs18Index100 = 100;
        public static final int attrs18Index101 = 101;
        public static final int attrs18Index102 = 102;
        public static final int attrs18Index103 = 103;
        public static final int attrs18Index104 = 104;
        public static final int attrs18Index105 = 105;
        public static final int attrs18Index106 = 106;

        public static final int[] attrs19;
        /**
         * This set names only 5 and 6, and both are blank finals rather than constants.
         */
        public static final int attrs19Index5;
        public static final int attrs19Index6;

        public static final int[] attrs20;
        public static final int attrs20Index0;
        public static final int attrs20Index1;
        public static final int attrs20Index2;
        public static final int attrs20Index3;
        public static final int attrs20Index4;
        public static final int attrs20Index5;
        public static final int attrs20Index6;
        public static final int attrs20Index7;
        public static final int attrs20Index8;
        public static final int attrs20Index9;
        public static final int attrs20Index10;

        public static final int[] attrs21;
        public static final int attrs21Index0;
        public static final int attrs21Index1;
        public static final int attrs21Index2;
        public static final int attrs21Index3;
        public static final int attrs21Index4;
        public static final int attrs21Index5;
        public static final int attrs21Index6;
        public static final int attrs21Index7;
        public static final int attrs21Index8;
        public static final int attrs21Index9;
        public static final int attrs21Index10;
        public static final int attrs21Index11;

        public static final int[] attrs22;

        public static final int[] attrs23;

        public static final int[] attrs24;
        /**
         * Names run from 8 to 12, so attrs24 needs at least 13 entries and positions 0 to 7 are
         * unnamed.
         */
        public static final int attrs24Index8 = 8;
        public static final int attrs24Index9 = 9;
        public static final int attrs24Index10 = 10;
        public static final int attrs24Index11 = 11;
        public static final int attrs24Index12 = 12;

        public static final int[] attrs25;
        public static final int attrs25Index0;
        public static final int attrs25Index1;
        public static final int attrs25Index2;
        public static final int attrs25Index3;
        public static final int attrs25Index4;
        public static final int attrs25Index5;
        public static final int attrs25Index6;
        public static final int attrs25Index7;
        public static final int attrs25Index8;
        public static final int attrs25Index9;
        public static final int attrs25Index10;
        public static final int attrs25Index11;
        public static final int attrs25Index12;
        public static final int attrs25Index13;
        public static final int attrs25Index14;
        public static final int attrs25Index15;
        public static final int attrs25Index16;
        public static final int attrs25Index17;
        public static final int attrs25Index18;
        public static final int attrs25Index19;
        public static final int attrs25Index20;
        public static final int attrs25Index21;

        public static final int[] attrs26;
        /**
         * Names start at 3, and none of them is a compile-time constant.
         */
        public static final int attrs26Index3;
        public static final int attrs26Index4;
        public static final int attrs26Index5;
        public static final int attrs26Index6;

        public static final int[] attrs27;
        public static final int attrs27Index0;
        public static final int attrs27Index1;
        public static final int attrs27Index2;
        public static final int attrs27Index3;
        public static final int attrs27Index4;
        public static final int attrs27Index5;
        public static final int attrs27Index6;
        public static final int attrs27Index7;
        public static final int attrs27Index8;
        public static final int attrs27Index9;
        public static final int attrs27Index10;
        public static final int attrs27Index11;
        public static final int attrs27Index12;
        public static final int attrs27Index13;
        public static final int attrs27Index14;
        public static final int attrs27Index15;
        public static final int attrs27Index16;

        public static final int[] attrs28;
        public static final int attrs28Index0;
        public static final int attrs28Index1;

        public static final int[] attrs29;
        public static final int attrs29Index0 = 0;
        public static final int attrs29Index1 = 1;
        public static final int attrs29Index2 = 2;

        public static final int[] attrs30;

        public static final int[] attrs31;

        public static final int[] attrs32;

        public static final int[] attrs33;
        /**
         * Only positions 6 and 7 are named, so attrs33 needs at least 8 entries.
         */
        public static final int attrs33Index6 = 6;
        public static final int attrs33Index7 = 7;

        public static final int[] attrs34;
        public static final int attrs34Index0 = 0;
        /**
         * Only Index0 of this set has a written value, so it alone is a compile-time constant
         * usable in a case label. Index1 to Index4 are blank finals and are read at run time. From
         * the written value, attrs34 needs at least 1 entry.
         */
        public static final int attrs34Index1;
        public static final int attrs34Index2;
        public static final int attrs34Index3;
        public static final int attrs34Index4;

        public static final int[] attrs35;
        public static final int attrs35Index0;
        public static final int attrs35Index1;

        public static final int[] attrs36;
        public static final int attrs36Index0;
        public static final int attrs36Index1;
        public static final int attrs36Index2;
        public static final int attrs36Index3;
        public static final int attrs36Index4;
        public static final int attrs36Index5;
        public static final int attrs36Index6;
        public static final int attrs36Index7;
        public static final int attrs36Index8;
        public static final int attrs36Index9;
        public static final int attrs36Index10;
        public static final int attrs36Index11;
        public static final int attrs36Index12;
        /**
         * Only 13 and 14 carry written values among otherwise blank indices. That makes them the
         * only compile-time constants in the set and requires attrs36 to hold at least 15 entries.
         */
        public static final int attrs36Index13 = 13;
        public static final int attrs36Index14 = 14;
        public static final int attrs36Index15;
        public static final int attrs36Index16;

        public static final int[] attrs37;

        public static final int[] attrs38;

        public static final int[] attrs39;

        public static final int[] attrs40;

        public static final int[] attrs41;
        public static final int attrs41Index0;
        public static final int attrs41Index1;
        public static final int attrs41Index2;

        public static final int[] attrs42;
        /**
         * Indices 0 to 11 are contiguous, so attrs42 needs at least 12 entries.
         */
        public static final int attrs42Index0 = 0;
        public static final int attrs42Index1 = 1;
        public static final int attrs42Index2 = 2;
        public static final int attrs42Index3 = 3;
        public static final int attrs42Index4 = 4;
        public static final int attrs42Index5 = 5;
        public static final int attrs42Index6 = 6;
        public static final int attrs42Index7 = 7;
        public static final int attrs42Index8 = 8;
        public static final int attrs42Index9 = 9;
        public static final int attrs42Index10 = 10;
        public static final int attrs42Index11 = 11;

        public static final int[] attrs43;
        public static final int attrs43Index0 = 0;
        public static final int attrs43Index1 = 1;

        public static final int[] attrs44;
        public static final int attrs44Index0;
        public static final int attrs44Index1;
        public static final int attrs44Index2;

        public static final int[] attrs45;
        public static final int attrs45Index0 = 0;
        public static final int attrs45Index1 = 1;
        public static final int attrs45Index2 = 2;
        public static final int attrs45Index3 = 3;

        public static final int[] attrs46;

        public static final int[] attrs47;

        public static final int[] attrs48;

        public static final int[] attrs49;
        /**
         * A single named position, 4, so attrs49 needs at least 5 entries.
         */
        public static final int attrs49Index4 = 4;

        public static final int[] attrs50;
        public static final int attrs50Index0;

        public static final int[] attrs51;
        public static final int attrs51Index0;
        public static final int attrs51Index1;
        public static final int attrs51Index2;
        public static final int attrs51Index3;
        public static final int attrs51Index4;
        public static final int attrs51Index5;
        public static final int attrs51Index6;
        public static final int attrs51Index7;
        public static final int attrs51Index8;
        public static final int attrs51Index9;
        public static final int attrs51Index10;
        public static final int attrs51Index11;
        public static final int attrs51Index12;
        public static final int attrs51Index13;
        public static final int attrs51Index14;
        public static final int attrs51Index15;
        public static final int attrs51Index16;
        /**
         * Only 17 and 18 are written here, so attrs51 needs at least 19 entries. The blank indices
         * around them are read at run time, while these two are inlined.
         */
        public static final int attrs51Index17 = 17;
        public static final int attrs51Index18 = 18;
        public static final int attrs51Index19;
        public static final int attrs51Index20;

        public static final int[] attrs52;
        public static final int attrs52Index0;
        public static final int attrs52Index1;
        public static final int attrs52Index2;

        public static final int[] attrs53;

        public static final int[] attrs54;

        public static final int[] attrs55;
        public static final int attrs55Index1;
        public static final int attrs55Index2;
        public static final int attrs55Index3;
        public static final int attrs55Index4;
        /**
         * Only 5 to 7 are written, so attrs55 needs at least 8 entries. No index 0 is named for
         * this set.
         */
        public static final int attrs55Index5 = 5;
        public static final int attrs55Index6 = 6;
        public static final int attrs55Index7 = 7;
        public static final int attrs55Index8;
        public static final int attrs55Index9;

        public static final int[] attrs56;
        public static final int attrs56Index0;
        public static final int attrs56Index1;

        public static final int[] attrs57;
        public static final int attrs57Index0;
        public static final int attrs57Index1;

        public static final int[] attrs58;
        public static final int attrs58Index0;
        public static final int attrs58Index1;

        public static final int[] attrs59;
        public static final int attrs59Index0;
        public static final int attrs59Index1;

        public static final int[] attrs60;
        public static final int attrs60Index0;
        public static final int attrs60Index1;
        public static final int attrs60Index2;

        public static final int[] attrs61;
        public static final int attrs61Index0 = 0;
        public static final int attrs61Index1 = 1;
        public static final int attrs61Index2 = 2;

        public static final int[] attrs62;
        /**
         * Names run from 19 to 22, so attrs62 needs at least 23 entries.
         */
        public static final int attrs62Index19 = 19;
        public static final int attrs62Index20 = 20;
        public static final int attrs62Index21 = 21;
        public static final int attrs62Index22 = 22;

        public static final int[] attrs63;
        /**
         * Indices 0 to 8 are contiguous, so attrs63 needs at least 9 entries.
         */
        public static final int attrs63Index0 = 0;
        public static final int attrs63Index1 = 1;
        public static final int attrs63Index2 = 2;
        public static final int attrs63Index3 = 3;
        public static final int attrs63Index4 = 4;
        public static final int attrs63Index5 = 5;
        public static final int attrs63Index6 = 6;
        public static final int attrs63Index7 = 7;
        public static final int attrs63Index8 = 8;

        public static final int[] attrs64;
        public static final int attrs64Index0;
        public static final int attrs64Index1;
        public static final int attrs64Index2;
        public static final int attrs64Index3;
        public static final int attrs64Index4;
        public static final int attrs64Index5;
        public static final int attrs64Index6;
        public static final int attrs64Index7;
        public static final int attrs64Index8;
        public static final int attrs64Index9;
        public static final int attrs64Index10;
        public static final int attrs64Index11;
        public static final int attrs64Index12;
        public static final int attrs64Index13;

        public static final int[] attrs65;

        public static final int[] attrs66;

        public static final int[] attrs67;
        /**
         * Only 9 and 10 are named, so attrs67 needs at least 11 entries.
         */
        public static final int attrs67Index9 = 9;
        public static final int attrs67Index10 = 10;

        public static final int[] attrs68;
        public static final int attrs68Index0 = 0;
        public static final int attrs68Index1 = 1;

        public static final int[] attrs69;
        /**
         * Indices 0 to 11 are contiguous, so attrs69 needs at least 12 entries.
         */
        public static final int attrs69Index0 = 0;
        public static final int attrs69Index1 = 1;
        public static final int attrs69Index2 = 2;
        public static final int attrs69Index3 = 3;
        public static final int attrs69Index4 = 4;
        public static final int attrs69Index5 = 5;
        public static final int attrs69Index6 = 6;
        public static final int attrs69Index7 = 7;
        public static final int attrs69Index8 = 8;
        public static final int attrs69Index9 = 9;
        public static final int attrs69Index10 = 10;
        public static final int attrs69Index11 = 11;

        public static final int[] attrs70;
        public static final int attrs70Index0;

        public static final int[] attrs71;
        public static final int attrs71Index0;

        public static final int[] attrs72;
        public static final int attrs72Index0 = 0;
        public static final int attrs72Index1 = 1;
        public static final int attrs72Index2 = 2;
        public static final int attrs72Index3 = 3;
        public static final int attrs72Index4 = 4;
        public static final int attrs72Index5 = 5;

        public static final int[] attrs73;

        public static final int[] attrs74;
        public static final int attrs74Index0 = 0;
        public static final int attrs74Index1 = 1;
        /**
         * Only Index0 and Index1 have written values, so attrs74 needs at least 2 entries. Index2
         * and Index3 are blank finals and are not inlined.
         */
        public static final int attrs74Index2;
        public static final int attrs74Index3;

        public static final int[] attrs75;
        public static final int attrs75Index0;
        /**
         * Index1 is the only written value, so attrs75 needs at least 2 entries. It is the only
         * member of this set that is inlined into callers.
         */
        public static final int attrs75Index1 = 1;
        public static final int attrs75Index2;
        public static final int attrs75Index3;
        public static final int attrs75Index4;
        public static final int attrs75Index5;
        public static final int attrs75Index6;
        public static final int attrs75Index7;
        public static final int attrs75Index8;
        public static final int attrs75Index9;
        public static final int attrs75Index10;
        public static final int attrs75Index11;
        public static final int attrs75Index12;
        public static final int attrs75Index13;
        public static final int attrs75Index14;
        public static final int attrs75Index15;
        public static final int attrs75Index16;
        public static final int attrs75Index17;
        public static final int attrs75Index18;

        public static final int[] attrs76;
        public static final int attrs76Index0 = 0;
        public static final int attrs76Index1 = 1;
        public static final int attrs76Index2 = 2;

        public static final int[] attrs77;

        public static final int[] attrs78;

        public static final int[] attrs79;

        public static final int[] attrs80;

        public static final int[] attrs81;
        /**
         * Indices 0 to 13 are contiguous, so attrs81 needs at least 14 entries.
         */
        public static final int attrs81Index0 = 0;
        public static final int attrs81Index1 = 1;
        public static final int attrs81Index2 = 2;
        public static final int attrs81Index3 = 3;
        public static final int attrs81Index4 = 4;
        public static final int attrs81Index5 = 5;
        public static final int attrs81Index6 = 6;
        public static final int attrs81Index7 = 7;
        public static final int attrs81Index8 = 8;
        public static final int attrs81Index9 = 9;
        public static final int attrs81Index10 = 10;
        public static final int attrs81Index11 = 11;
        public static final int attrs81Index12 = 12;
        public static final int attrs81Index13 = 13;

        public static final int[] attrs82;
        public static final int attrs82Index0;

        public static final int[] attrs83;
        public static final int attrs83Index0;
        public static final int attrs83Index1;
        public static final int attrs83Index2;

        public static final int[] attrs84;
        public static final int attrs84Index0;
        public static final int attrs84Index1;
        public static final int attrs84Index2;
        public static final int attrs84Index3;
        public static final int attrs84Index4;
        public static final int attrs84Index5;
        public static final int attrs84Index6;

        public static final int[] attrs85;
        /**
         * Names start at 4, so no constant covers positions 0 to 3.
         */
        public static final int attrs85Index4;
        public static final int attrs85Index5;
        public static final int attrs85Index6;
        public static final int attrs85Index7;
        public static final int attrs85Index8;
        public static final int attrs85Index9;
        public static final int attrs85Index10;
        /**
         * Written values alternate with blank finals here: 11, 13 and 15 are constants, while 12
         * and 14 are not. Index 15 means attrs85 needs at least 16 entries.
         */
        public static final int attrs85Index11 = 11;
        public static final int attrs85Index12;
        public static final int attrs85Index13 = 13;
        public static final int attrs85Index14;
        public static final int attrs85Index15 = 15;

        public static final int[] attrs86;
        public static final int attrs86Index0;

        public static final int[] attrs87;
        public static final int attrs87Index0;
        public static final int attrs87Index1;
        public static final int attrs87Index2;
        public static final int attrs87Index3;
        public static final int attrs87Index4;
        public static final int attrs87Index5;
        public static final int attrs87Index6;
        public static final int attrs87Index7;
        public static final int attrs87Index8;
        public static final int attrs87Index9;
        public static final int attrs87Index10;
        public static final int attrs87Index11;
        public static final int attrs87Index12;
        public static final int attrs87Index13;
        /**
         * Names skip from 13 to 37, so indices 14 to 36 have no constant here.
         */
        public static final int attrs87Index37;
        public static final int attrs87Index38;
        public static final int attrs87Index39;
        public static final int attrs87Index40;
        public static final int attrs87Index41;
        public static final int attrs87Index42;
        public static final int attrs87Index43;
        public static final int attrs87Index44;
        public static final int attrs87Index45;
        public static final int attrs87Index46;
        public static final int attrs87Index47;
        public static final int attrs87Index48;
        public static final int attrs87Index49;
        public static final int attrs87Index50;
        public static final int attrs87Index51;
        /**
         * These two are the only written values in attrs87, so it needs at least 54 entries (53 +
         * 1). They are the only members of this set usable as case labels.
         */
        public static final int attrs87Index52 = 52;
        public static final int attrs87Index53 = 53;
        public static final int attrs87Index54;
        public static final int attrs87Index55;
        public static final int attrs87Index56;
        public static final int attrs87Index57;
        public static final int attrs87Index58;
        public static final int attrs87Index59;
        public static final int attrs87Index60;
        public static final int attrs87Index61;

        public static final int[] attrs88;
        public static final int attrs88Index0;
        public static final int attrs88Index1;
        public static final int attrs88Index2;

        public static final int[] attrs89;
        /**
         * Names run from 22 to 29, so attrs89 needs at least 30 entries and positions 0 to 21 are
         * unnamed.
         */
        public static final int attrs89Index22 = 22;
        public static final int attrs89Index23 = 23;
        public static final int attrs89Index24 = 24;
        public static final int attrs89Index25 = 25;
        public static final int attrs89Index26 = 26;
        public static final int attrs89Index27 = 27;
        public static final int attrs89Index28 = 28;
        public static final int attrs89Index29 = 29;

        public static final int[] attrs90;
        public static final int attrs90Index0;
        public static final int attrs90Index1;
        public static final int attrs90Index2;
        public static final int attrs90Index3;
        public static final int attrs90Index4;
        public static final int attrs90Index5;
        public static final int attrs90Index6;

        public static final int[] attrs91;
        /**
         * Indices 0 to 11 are contiguous, so attrs91 needs at least 12 entries.
         */
        public static final int attrs91Index0 = 0;
        public static final int attrs91Index1 = 1;
        public static final int attrs91Index2 = 2;
        public static final int attrs91Index3 = 3;
        public static final int attrs91Index4 = 4;
        public static final int attrs91Index5 = 5;
        public static final int attrs91Index6 = 6;
        public static final int attrs91Index7 = 7;
        public static final int attrs91Index8 = 8;
        public static final int attrs91Index9 = 9;
        public static final int attrs91Index10 = 10;
        public static final int attrs91Index11 = 11;

        public static final int[] attrs92;

        public static final int[] attrs93;

        public static final int[] attrs94;
        /**
         * Position 0 has no name here. Index 2 means attrs94 needs at least 3 entries.
         */
        public static final int attrs94Index1 = 1;
        public static final int attrs94Index2 = 2;
    }
}

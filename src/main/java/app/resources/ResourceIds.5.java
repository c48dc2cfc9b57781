package app.resources;

/**
 * Holds only the nested IdGroup constants. Every value is a plain int, so an id from one field can
 * be passed wherever another is expected without any type check.
 */
public final class ResourceIds {

    // Fields declared without a value are assigned in the class's static initializer.
    public static final class IdGroup {
        /**
         * Each initialized field is named "id_" plus the hexadecimal spelling of its own value.
         * Here 0x7f110010 is 0x7f110000 (2131820544) plus 0x10 (16), which gives 2131820560.
         * Nothing checks that a name and its value agree, so edit both together. Because the names
         * are distinct and each spells its value, no two initialized fields share a value.
         */
        public static final int id_7f110010 = 2131820560;
        public static final int id_7f1101a6 = 2131820966;
        public static final int id_7f1101da = 2131821018;
        public static final int id_7f110241 = 2131821121;
        public static final int id_7f110275 = 2131821173;
        public static final int id_7f1102a9 = 2131821225;
        public static final int id_7f11001e = 2131820574;
        public static final int id_7f110073 = 2131820659;
        public static final int id_7f110085 = 2131820677;
        public static final int id_7f1100ba = 2131820730;
        public static final int id_7f1100f7 = 2131820791;
        public static final int id_7f110125 = 2131820837;
        public static final int id_7f110168 = 2131820904;
        public static final int id_7f1101f0 = 2131821040;
        public static final int id_7f1101a4 = 2131820964;
        public static final int id_7f1101e2 = 2131821026;
        public static final int id_7f110242 = 2131821122;
        public static final int id_7f110276 = 2131821174;
        public static final int id_7f1102aa = 2131821226;
        public static final int id_7f11001f = 2131820575;
        public static final int id_7f110074 = 2131820660;
        public static final int id_7f110086 = 2131820678;
        public static final int id_7f1100bb = 2131820731;
        public static final int id_7f1100f8 = 2131820792;
        public static final int id_7f110126 = 2131820838;
        public static final int id_7f110169 = 2131820905;
        public static final int id_7f1101f1 = 2131821041;
        public static final int id_7f1101a5 = 2131820965;
        public static final int id_7f1101db = 2131821019;
        public static final int id_7f110243 = 2131821123;
        public static final int id_7f110277 = 2131821175;
        public static final int id_7f1102ab = 2131821227;
        public static final int id_7f110020 = 2131820576;
        public static final int id_7f110075 = 2131820661;
        public static final int id_7f110087 = 2131820679;
        public static final int id_7f1100bc = 2131820732;
        public static final int id_7f1100f9 = 2131820793;
        public static final int id_7f110127 = 2131820839;
        public static final int id_7f11016a = 2131820906;
        public static final int id_7f1101f2 = 2131821042;
        public static final int id_7f1101a8 = 2131820968;
        public static final int id_7f1101dc = 2131821020;
        public static final int id_7f110244 = 2131821124;
        public static final int id_7f110278 = 2131821176;
        public static final int id_7f1102ac = 2131821228;
        public static final int id_7f110021 = 2131820577;
        public static final int id_7f110076 = 2131820662;
        public static final int id_7f110088 = 2131820680;
        public static final int id_7f1100bd = 2131820733;
        public static final int id_7f110103 = 2131820803;
        public static final int id_7f11013c = 2131820860;
        public static final int id_7f11016b = 2131820907;
        public static final int id_7f1101f3 = 2131821043;
        public static final int id_7f1101a9 = 2131820969;
        public static final int id_7f1101dd = 2131821021;
        public static final int id_7f110245 = 2131821125;
        public static final int id_7f110279 = 2131821177;
        public static final int id_7f1102ad = 2131821229;
        public static final int id_7f110022 = 2131820578;
        public static final int id_7f11004a = 2131820618;
        public static final int id_7f110089 = 2131820681;
        public static final int id_7f1100be = 2131820734;
        public static final int id_7f110104 = 2131820804;
        public static final int id_7f11013d = 2131820861;
        public static final int id_7f11016c = 2131820908;
        public static final int id_7f1101f4 = 2131821044;
        public static final int id_7f1101aa = 2131820970;
        public static final int id_7f1101de = 2131821022;
        public static final int id_7f110246 = 2131821126;
        public static final int id_7f11027a = 2131821178;
        public static final int id_7f1102ae = 2131821230;
        public static final int id_7f110023 = 2131820579;
        public static final int id_7f11004b = 2131820619;
        public static final int id_7f11008a = 2131820682;
        public static final int id_7f1100bf = 2131820735;
        public static final int id_7f110105 = 2131820805;
        public static final int id_7f11013e = 2131820862;
        public static final int id_7f11016d = 2131820909;
        public static final int id_7f1101f5 = 2131821045;
        public static final int id_7f1101ad = 2131820973;
        public static final int id_7f1101df = 2131821023;
        public static final int id_7f110247 = 2131821127;
        public static final int id_7f11027b = 2131821179;
        public static final int id_7f1102af = 2131821231;
        public static final int id_7f110024 = 2131820580;
        public static final int id_7f11004c = 2131820620;
        public static final int id_7f11008c = 2131820684;
        public static final int id_7f1100c0 = 2131820736;
        public static final int id_7f110106 = 2131820806;
        public static final int id_7f11013f = 2131820863;
        public static final int id_7f11016e = 2131820910;
        public static final int id_7f1101f6 = 2131821046;
        public static final int id_7f1101ab = 2131820971;
        public static final int id_7f1101e0 = 2131821024;
        public static final int id_7f110248 = 2131821128;
        /**
         * This field is a blank final, not a constant expression, so it is read at run time and
         * never copied into other classes. It cannot be used as a case label or an annotation
         * argument. Java requires exactly one assignment on every path through the static
         * initializer, otherwise the class does not compile. Its value is not shown here, so do
         * not assume it follows the hexadecimal naming pattern or differs from the constants
         * around it.
         */
        public static final int id_after_7f11027b;
        public static final int id_7f1102b0 = 2131821232;
        public static final int id_7f110025 = 2131820581;
        public static final int id_7f110050 = 2131820624;
        public static final int id_7f11008d = 2131820685;
        public static final int id_7f1100c1 = 2131820737;
        public static final int id_7f110107 = 2131820807;
        public static final int id_7f110140 = 2131820864;
        public static final int id_7f11016f = 2131820911;
        public static final int id_7f1101f7 = 2131821047;
        public static final int id_7f1101ac = 2131820972;
        public static final int id_7f1101e1 = 2131821025;
        public static final int id_7f110249 = 2131821129;
        /**
         * This is a blank final like id_after_7f11027b, and the same rules apply. The two names
         * differ only by the trailing "_2", so a typo between them still compiles and reads the
         * other field.
         */
        public static final int id_after_7f11027b_2;
        public static final int id_7f1102b1 = 2131821233;
        public static final int id_7f110026 = 2131820582;
        public static final int id_7f11004d = 2131820621;
        public static final int id_7f11008e = 2131820686;
        public static final int id_7f1100c2 = 2131820738;
        public static final int id_7f110108 = 2131820808;
        public static final int id_7f110141 = 2131820865;
        public static final int id_7f110170 = 2131820912;
        public static final int id_7f1101f8 = 2131821048;
        public static final int id_7f1101ae = 2131820974;
        public static final int id_7f1101e3 = 2131821027;
        public static final int id_7f11024a = 2131821130;
        public static final int id_7f11027e = 2131821182;
        public static final int id_7f1102b2 = 2131821234;
        public static final int id_7f110027 = 2131820583;
        public static final int id_7f11004e = 2131820622;
        public static final int id_7f11008f = 2131820687;
        public static final int id_7f1100c3 = 2131820739;
        public static final int id_7f110109 = 2131820809;
        public static final int id_7f110137 = 2131820855;
        public static final int id_7f110171 = 2131820913;
        public static final int id_7f1101f9 = 2131821049;
        public static final int id_7f1101af = 2131820975;
        public static final int id_7f1101e4 = 2131821028;
        public static final int id_7f11024b = 2131821131;
        public static final int id_7f11027f = 2131821183;
        public static final int id_7f1102b3 = 2131821235;
        public static final int id_7f110028 = 2131820584;
        public static final int id_7f11004f = 2131820623;
        public static final int id_7f110090 = 2131820688;
        public static final int id_7f1100c4 = 2131820740;
        public static final int id_7f11010a = 2131820810;
        public static final int id_7f110138 = 2131820856;
        public static final int id_7f110172 = 2131820914;
        public static final int id_7f1101fa = 2131821050;
        public static final int id_7f1101b0 = 2131820976;
        public static final int id_7f1101e5 = 2131821029;
        public static final int id_7f11024c = 2131821132;
        public static final int id_7f110280 = 2131821184;
        public static final int id_7f1102b4 = 2131821236;
        public static final int id_7f110029 = 2131820585;
        public static final int id_7f110051 = 2131820625;
        public static final int id_7f110091 = 2131820689;
        public static final int id_7f1100c5 = 2131820741;
        public static final int id_7f11010b = 2131820811;
        public static final int id_7f110139 = 2131820857;
        public static final int id_7f110173 = 2131820915;
        public static final int id_7f1101fb = 2131821051;
        public static final int id_7f1101b1 = 2131820977;
        public static final int id_7f1101e6 = 2131821030;
        public static final int id_7f11024d = 2131821133;
        public static final int id_7f110281 = 2131821185;
        public static final int id_7f1102b5 = 2131821237;
        public static final int id_7f11002a = 2131820586;
        public static final int id_7f110052 = 2131820626;
        public static final int id_7f110092 = 2131820690;
        public static final int id_7f1100c6 = 2131820742;
        public static final int id_7f11010c = 2131820812;
        public static final int id_7f11013a = 2131820858;
        public static final int id_7f110175 = 2131820917;
        public static final int id_7f1101fc = 2131821052;
        public static final int id_7f1101b2 = 2131820978;
        public static final int id_7f1101e7 = 2131821031;
        public static final int id_7f11024e = 2131821134;
        public static final int id_7f110282 = 2131821186;
        public static final int id_7f1102b6 = 2131821238;
        public static final int id_7f11002b = 2131820587;
        public static final int id_7f110053 = 2131820627;
        public static final int id_7f110093 = 2131820691;
        public static final int id_7f1100c7 = 2131820743;
        public static final int id_7f11010d = 2131820813;
        public static final int id_7f11013b = 2131820859;
        public static final int id_7f110178 = 2131820920;
        public static final int id_7f1101fd = 2131821053;
        /**
         * This is a blank final. It sits in the position where the row pattern would put a
         * constant, but its value comes only from the static initializer.
         */
        public static final int id_after_7f1101b2;
        public static final int id_7f11021b = 2131821083;
        public static final int id_7f11024f = 2131821135;
        public static final int id_7f110283 = 2131821187;
        public static final int id_after_7f1102b6;
        public static final int id_7f11002c = 2131820588;
        public static final int id_7f110057 = 2131820631;
        public static final int id_7f110094 = 2131820692;
        public static final int id_7f1100c8 = 2131820744;
        public static final int id_7f11010e = 2131820814;
        public static final int id_7f110142 = 2131820866;
        public static final int id_7f11017a = 2131820922;
        public static final int id_7f1101fe = 2131821054;
        public static final int id_7f1101b4 = 2131820980;
        public static final int id_7f11021c = 2131821084;
        public static final int id_7f110250 = 2131821136;
        public static final int id_7f110284 = 2131821188;
        public static final int id_after_7f1102b6_2;
        public static final int id_7f11002d = 2131820589;
        public static final int id_7f110054 = 2131820628;
        public static final int id_7f110099 = 2131820697;
        public static final int id_7f1100c9 = 2131820745;
        public static final int id_7f11010f = 2131820815;
        public static final int id_7f110143 = 2131820867;
        /**
         * This is a blank final. Like the other id_after_ fields, it cannot appear in a switch
         * case label.
         */
        public static final int id_after_7f11017a;
        public static final int id_7f1101ff = 2131821055;
        public static final int id_7f1101b5 = 2131820981;
        public static final int id_7f11021d = 2131821085;
        public static final int id_7f110251 = 2131821137;
        /**
         * This is a blank final, so callers in other classes see whatever value the static
         * initializer assigned, not an inlined copy.
         */
        public static final int id_after_7f110284;
        public static final int id_7f1102b9 = 2131821241;
        public static final int id_7f11002e = 2131820590;
        public static final int id_7f110055 = 2131820629;
        public static final int id_7f110095 = 2131820693;
        public static final int id_7f1100ca = 2131820746;
        public static final int id_7f110110 = 2131820816;
        public static final int id_7f110144 = 2131820868;
        public static final int id_7f11017d = 2131820925;
        public static final int id_7f110200 = 2131821056;
        public static final int id_7f1101b7 = 2131820983;
        public static final int id_7f11021e = 2131821086;
        public static final int id_7f110252 = 2131821138;
        public static final int id_7f110286 = 2131821190;
        public static final int id_7f1102ba = 2131821242;
        public static final int id_7f11002f = 2131820591;
        public static final int id_7f110056 = 2131820630;
        public static final int id_7f110096 = 2131820694;
        public static final int id_7f1100cb = 2131820747;
        public static final int id_7f110111 = 2131820817;
        public static final int id_7f110145 = 2131820869;
        public static final int id_7f11017e = 2131820926;
        public static final int id_7f110201 = 2131821057;
        public static final int id_7f1101b8 = 2131820984;
        public static final int id_7f11021f = 2131821087;
        public static final int id_7f110253 = 2131821139;
        public static final int id_7f110287 = 2131821191;
        public static final int id_7f1102bb = 2131821243;
        public static final int id_7f110030 = 2131820592;
        public static final int id_7f110058 = 2131820632;
        public static final int id_7f110097 = 2131820695;
        public static final int id_7f1100cc = 2131820748;
        public static final int id_7f110112 = 2131820818;
        /**
         * This is a blank final, assigned once in the static initializer.
         */
        public static final int id_after_7f110145;
        public static final int id_7f11017f = 2131820927;
        public static final int id_7f110202 = 2131821058;
        public static final int id_7f1101b9 = 2131820985;
        public static final int id_7f110220 = 2131821088;
        public static final int id_7f110254 = 2131821140;
        public static final int id_7f110288 = 2131821192;
        public static final int id_7f1102bc = 2131821244;
        public static final int id_7f110031 = 2131820593;
        public static final int id_7f110059 = 2131820633;
        public static final int id_7f110098 = 2131820696;
        public static final int id_7f1100cd = 2131820749;
        public static final int id_7f110113 = 2131820819;
        public static final int id_7f110147 = 2131820871;
        public static final int id_7f110180 = 2131820928;
        public static final int id_7f110203 = 2131821059;
        public static final int id_7f1101ba = 2131820986;
        public static final int id_7f110221 = 2131821089;
        public static final int id_7f110255 = 2131821141;
        public static final int id_7f110289 = 2131821193;
        public static final int id_7f1102bd = 2131821245;
        public static final int id_7f110032 = 2131820594;
        public static final int id_7f11005a = 2131820634;
        public static final int id_7f11009a = 2131820698;
        public static final int id_7f1100ce = 2131820750;
        public static final int id_7f110114 = 2131820820;
        public static final int id_7f110148 = 2131820872;
        public static final int id_7f110181 = 2131820929;
        public static final int id_7f110204 = 2131821060;
        public static final int id_7f1101bb = 2131820987;
        public static final int id_7f110222 = 2131821090;
        public static final int id_7f110256 = 2131821142;
        public static final int id_7f11028a = 2131821194;
        public static final int id_7f1102be = 2131821246;
        public static final int id_7f110033 = 2131820595;
        public static final int id_7f11005b = 2131820635;
        public static final int id_7f11009b = 2131820699;
        public static final int id_7f1100cf = 2131820751;
        public static final int id_7f110115 = 2131820821;
        public static final int id_7f110149 = 2131820873;
        public static final int id_7f110182 = 2131820930;
        public static final int id_7f110205 = 2131821061;
        public static final int id_7f1101bc = 2131820988;
        public static final int id_7f110223 = 2131821091;
        public static final int id_7f110257 = 2131821143;
        public static final int id_7f11028b = 2131821195;
        public static final int id_7f1102bf = 2131821247;
        public static final int id_7f110034 = 2131820596;
        public static final int id_7f110060 = 2131820640;
        public static final int id_7f11009c = 2131820700;
        public static final int id_7f1100d0 = 2131820752;
        public static final int id_7f110116 = 2131820822;
        public static final int id_7f11014a = 2131820874;
        public static final int id_7f110183 = 2131820931;
        public static final int id_7f110206 = 2131821062;
        public static final int id_7f1101bd = 2131820989;
        public static final int id_7f110224 = 2131821092;
        public static final int id_7f110258 = 2131821144;
        public static final int id_7f11028c = 2131821196;
        public static final int id_7f1102c0 = 2131821248;
        public static final int id_7f110035 = 2131820597;
        public static final int id_7f11005c = 2131820636;
        public static final int id_7f11009d = 2131820701;
        public static final int id_7f1100d1 = 2131820753;
        public static final int id_7f110117 = 2131820823;
        public static final int id_7f11014b = 2131820875;
        public static final int id_7f110184 = 2131820932;
        public static final int id_7f110207 = 2131821063;
        public static final int id_7f1101be = 2131820990;
        /**
         * This is a blank final, assigned once in the static initializer.
         */
        public static final int id_after_7f110224;
        public static final int id_7f110259 = 2131821145;
        public static final int id_7f11028d = 2131821197;
        public static final int id_7f1102c1 = 2131821249;
        public static final int id_7f110036 = 2131820598;
        public static final int id_7f11005d = 2131820637;
        public static final int id_7f11009e = 2131820702;
        public static final int id_7f1100d2 = 2131820754;
        public static final int id_7f110118 = 2131820824;
        public static final int id_7f11014c = 2131820876;
        public static final int id_7f110185 = 2131820933;
        public static final int id_7f110208 = 2131821064;
        public static final int id_7f1101bf = 2131820991;
        public static final int id_7f110226 = 2131821094;
        public static final int id_7f11025a = 2131821146;
        public static final int id_7f11028e = 2131821198;
        public static final int id_7f1102c2 = 2131821250;
        /**
         * This is the lowest initialized value, 0x7f110000 = 2131820544, where the part after
         * 0x7f11 is zero. Every value in the group is positive and lies between 2131820544 and
         * 2131821262. That is well inside the int range, so adding or subtracting small offsets
         * within that span cannot overflow.
         */
        public static final int id_7f110000 = 2131820544;
        public static final int id_7f110037 = 2131820599;
        public static final int id_7f11005e = 2131820638;
        public static final int id_7f11009f = 2131820703;
        public static final int id_7f1100d3 = 2131820755;
        public static final int id_7f110119 = 2131820825;
        public static final int id_7f11014d = 2131820877;
        public static final int id_after_7f110185;
        public static final int id_7f110209 = 2131821065;
        public static final int id_7f1101c0 = 2131820992;
        public static final int id_7f11022c = 2131821100;
        public static final int id_7f11025b = 2131821147;
        public static final int id_7f11028f = 2131821199;
        public static final int id_7f1102c3 = 2131821251;
        public static final int id_7f110001 = 2131820545;
        public static final int id_7f110038 = 2131820600;
        public static final int id_7f11005f = 2131820639;
        public static final int id_7f1100a0 = 2131820704;
        public static final int id_7f1100d4 = 2131820756;
        public static final int id_7f11011f = 2131820831;
        public static final int id_7f11014e = 2131820878;
        public static final int id_after_7f110185_2;
        public static final int id_7f11020a = 2131821066;
        public static final int id_7f1101c8 = 2131821000;
        public static final int id_7f11022d = 2131821101;
        public static final int id_7f11025c = 2131821148;
        public static final int id_7f110290 = 2131821200;
        public static final int id_7f1102c4 = 2131821252;
        public static final int id_7f110002 = 2131820546;
        public static final int id_7f110039 = 2131820601;
        public static final int id_7f110061 = 2131820641;
        public static final int id_7f1100a1 = 2131820705;
        public static final int id_7f1100d5 = 2131820757;
        public static final int id_7f11011a = 2131820826;
        public static final int id_7f11014f = 2131820879;
        public static final int id_7f110188 = 2131820936;
        public static final int id_7f11020b = 2131821067;
        public static final int id_7f1101c1 = 2131820993;
        public static final int id_7f110227 = 2131821095;
        public static final int id_7f11025d = 2131821149;
        /**
         * This is a blank final, assigned once in the static initializer.
         */
        public static final int id_after_7f110290;
        public static final int id_7f1102c5 = 2131821253;
        /**
         * The declared values are not contiguous. After 0x7f110002 (2131820546) the next one is
         * 0x7f110004 (2131820548), so adding 1 to a field's value does not always land on another
         * declared field.
         */
        public static final int id_7f110004 = 2131820548;
        public static final int id_7f11003a = 2131820602;
        public static final int id_7f110062 = 2131820642;
        public static final int id_7f1100a2 = 2131820706;
        public static final int id_7f1100d6 = 2131820758;
        public static final int id_7f11011b = 2131820827;
        public static final int id_7f110150 = 2131820880;
        public static final int id_7f110189 = 2131820937;
        public static final int id_7f11020c = 2131821068;
        public static final int id_7f1101c2 = 2131820994;
        public static final int id_7f110228 = 2131821096;
        public static final int id_7f11025e = 2131821150;
        public static final int id_7f110292 = 2131821202;
        public static final int id_7f1102c6 = 2131821254;
        public static final int id_7f110005 = 2131820549;
        public static final int id_7f11003b = 2131820603;
        public static final int id_7f110063 = 2131820643;
        public static final int id_7f1100a3 = 2131820707;
        public static final int id_7f1100d7 = 2131820759;
        public static final int id_7f11011c = 2131820828;
        public static final int id_7f110151 = 2131820881;
        public static final int id_7f11018a = 2131820938;
        public static final int id_7f11020d = 2131821069;
        public static final int id_7f1101c3 = 2131820995;
        public static final int id_7f110229 = 2131821097;
        public static final int id_7f11025f = 2131821151;
        public static final int id_after_7f110292;
        public static final int id_7f1102c7 = 2131821255;
        public static final int id_7f110006 = 2131820550;
        public static final int id_7f11003c = 2131820604;
        public static final int id_7f110064 = 2131820644;
        public static final int id_7f1100a4 = 2131820708;
        public static final int id_7f1100d8 = 2131820760;
        public static final int id_7f11011d = 2131820829;
        public static final int id_7f110152 = 2131820882;
        public static final int id_7f11018b = 2131820939;
        public static final int id_7f11020e = 2131821070;
        public static final int id_7f1101c4 = 2131820996;
        public static final int id_7f11022a = 2131821098;
        public static final int id_7f110260 = 2131821152;
        public static final int id_after_7f110292_2;
        public static final int id_7f1102c8 = 2131821256;
        public static final int id_7f110007 = 2131820551;
        public static final int id_7f11003d = 2131820605;
        public static final int id_7f110065 = 2131820645;
        public static final int id_7f1100a5 = 2131820709;
        public static final int id_7f1100d9 = 2131820761;
        public static final int id_7f11011e = 2131820830;
        public static final int id_7f110153 = 2131820883;
        public static final int id_7f11018c = 2131820940;
        public static final int id_7f11020f = 2131821071;
        public static final int id_7f1101c5 = 2131820997;
        public static final int id_7f11022b = 2131821099;
        public static final int id_7f110261 = 2131821153;
        public static final int id_7f110294 = 2131821204;
        public static final int id_7f1102c9 = 2131821257;
        public static final int id_7f110008 = 2131820552;
        public static final int id_7f11003e = 2131820606;
        public static final int id_7f11006a = 2131820650;
        public static final int id_7f1100a6 = 2131820710;
        public static final int id_7f1100da = 2131820762;
        public static final int id_7f110120 = 2131820832;
        public static final int id_7f110154 = 2131820884;
        public static final int id_7f11018d = 2131820941;
        public static final int id_7f110210 = 2131821072;
        public static final int id_7f1101c6 = 2131820998;
        public static final int id_7f11022e = 2131821102;
        public static final int id_7f110262 = 2131821154;
        /**
         * This is a blank final, assigned once in the static initializer.
         */
        public static final int id_after_7f110294;
        public static final int id_7f1102ca = 2131821258;
        public static final int id_7f11000b = 2131820555;
        public static final int id_7f11003f = 2131820607;
        public static final int id_7f110066 = 2131820646;
        public static final int id_7f1100a7 = 2131820711;
        public static final int id_7f1100db = 2131820763;
        public static final int id_7f110121 = 2131820833;
        public static final int id_7f110155 = 2131820885;
        public static final int id_7f11018e = 2131820942;
        public static final int id_7f110211 = 2131821073;
        public static final int id_7f1101c7 = 2131820999;
        public static final int id_7f11022f = 2131821103;
        public static final int id_7f110263 = 2131821155;
        public static final int id_7f110296 = 2131821206;
        public static final int id_7f1102cb = 2131821259;
        public static final int id_7f11000c = 2131820556;
        public static final int id_7f110040 = 2131820608;
        public static final int id_7f110067 = 2131820647;
        public static final int id_7f1100a8 = 2131820712;
        public static final int id_7f1100dc = 2131820764;
        public static final int id_7f110128 = 2131820840;
        public static final int id_7f110156 = 2131820886;
        public static final int id_7f11018f = 2131820943;
        public static final int id_7f110212 = 2131821074;
        public static final int id_7f1101c9 = 2131821001;
        public static final int id_7f110230 = 2131821104;
        public static final int id_7f110264 = 2131821156;
        /**
         * This field and the next are consecutive blank finals. Each needs its own assignment, and
         * the compiler rejects a second assignment to either one.
         */
        public static final int id_after_7f110296;
        public static final int id_after_7f1102cb;
        public static final int id_7f11000d = 2131820557;
        public static final int id_7f110041 = 2131820609;
        public static final int id_7f110068 = 2131820648;
        public static final int id_7f1100ae = 2131820718;
        public static final int id_7f1100dd = 2131820765;
        public static final int id_7f110129 = 2131820841;
        public static final int id_7f110157 = 2131820887;
        public static final int id_7f110190 = 2131820944;
        public static final int id_7f110213 = 2131821075;
        public static final int id_7f1101ca = 2131821002;
        public static final int id_7f110231 = 2131821105;
        public static final int id_7f110265 = 2131821157;
        public static final int id_after_7f110296_2;
        public static final int id_7f1102cd = 2131821261;
        public static final int id_7f11000e = 2131820558;
        public static final int id_7f110042 = 2131820610;
        public static final int id_7f110069 = 2131820649;
        public static final int id_7f1100af = 2131820719;
        public static final int id_7f1100de = 2131820766;
        public static final int id_7f11012a = 2131820842;
        public static final int id_7f110158 = 2131820888;
        public static final int id_7f110191 = 2131820945;
        public static final int id_7f110214 = 2131821076;
        public static final int id_7f1101cb = 2131821003;
        public static final int id_7f110232 = 2131821106;
        /**
         * This is a blank final, assigned once in the static initializer.
         */
        public static final int id_after_7f110265;
        public static final int id_after_7f110296_3;
        /**
         * This is the highest initialized value, 0x7f1102ce = 2131820544 + 718 = 2131821262.
         */
        public static final int id_7f1102ce = 2131821262;
        public static final int id_7f11000f = 2131820559;
        public static final int id_7f110043 = 2131820611;
        public static final int id_7f110080 = 2131820672;
        public static final int id_7f1100a9 = 2131820713;
        public static final int id_7f1100df = 2131820767;
        public static final int id_7f11012b = 2131820843;
        public static final int id_7f110159 = 2131820889;
        public static final int id_7f110192 = 2131820946;
        public static final int id_7f110215 = 2131821077;
        public static final int id_7f1101d3 = 2131821011;
    }
}

package app.resources;

// Resource id constants, grouped by resource type.
public final class ResourceIds {
    /**
     * Every value in this group has 0x7F04 as its top 16 bits, so it lies between 2130968576 and
     * 2131034111 in decimal, and the low 16 bits pick the entry. A value outside that range would
     * fall into the layout block, which starts at 2131034112.
     */
    public static final class AttrIds2 {
        /**
         * Each name spells its own value in hexadecimal. Here 0x7F000000 is 2130706432, adding
         * 0x040000 (262144) gives 2130968576, and adding 0x0C (12) gives 2130968588. Nothing
         * checks a name against its number, so an edit must change both together.
         */
        public static final int ID_7F04000C = 2130968588;

        public static final int ID_7F04000D = 2130968589;

        public static final int ID_7F04000E = 2130968590;

        public static final int ID_7F04000F = 2130968591;

        public static final int ID_7F040010 = 2130968592;

        public static final int ID_7F040011 = 2130968593;

        public static final int ID_7F040012 = 2130968594;

        public static final int ID_7F040013 = 2130968595;

        public static final int ID_7F040014 = 2130968596;

        public static final int ID_7F040015 = 2130968597;

        public static final int ID_7F040016 = 2130968598;

        public static final int ID_7F040017 = 2130968599;

        public static final int ID_7F040018 = 2130968600;

        public static final int ID_7F040019 = 2130968601;

        /**
         * The entries jump from 0x19 to 0x27 here. No constant in this group names the integers in
         * such a gap, so adding one to an id does not always reach another listed id.
         */
        public static final int ID_7F040027 = 2130968615;

        public static final int ID_7F040030 = 2130968624;

        public static final int ID_7F040036 = 2130968630;

        public static final int ID_7F04004F = 2130968655;

        public static final int ID_7F040050 = 2130968656;

        public static final int ID_7F040051 = 2130968657;

        public static final int ID_7F040056 = 2130968662;

        public static final int ID_7F040057 = 2130968663;

        public static final int ID_7F040058 = 2130968664;

        public static final int ID_7F040059 = 2130968665;

        public static final int ID_7F04005A = 2130968666;

        public static final int ID_7F04005B = 2130968667;

        public static final int ID_7F04005C = 2130968668;

        public static final int ID_7F04005D = 2130968669;

        public static final int ID_7F04005E = 2130968670;

        public static final int ID_7F04005F = 2130968671;

        public static final int ID_7F040060 = 2130968672;

        public static final int ID_7F04006D = 2130968685;

        public static final int ID_7F04006E = 2130968686;

        public static final int ID_7F04006F = 2130968687;

        public static final int ID_7F040070 = 2130968688;

        public static final int ID_7F040095 = 2130968725;

        public static final int ID_7F040096 = 2130968726;

        public static final int ID_7F040097 = 2130968727;

        public static final int ID_7F040098 = 2130968728;

        public static final int ID_7F040099 = 2130968729;

        public static final int ID_7F04009A = 2130968730;

        public static final int ID_7F04009B = 2130968731;

        public static final int ID_7F04009C = 2130968732;

        public static final int ID_7F04009D = 2130968733;

        public static final int ID_7F04009E = 2130968734;

        public static final int ID_7F04009F = 2130968735;

        public static final int ID_7F0400A0 = 2130968736;

        public static final int ID_7F0400A1 = 2130968737;

        public static final int ID_7F0400A2 = 2130968738;

        public static final int ID_7F0400AB = 2130968747;

        public static final int ID_7F0400AF = 2130968751;

        public static final int ID_7F0400C4 = 2130968772;

        public static final int ID_7F0400C5 = 2130968773;

        public static final int ID_7F0400C8 = 2130968776;

        public static final int ID_7F0400CC = 2130968780;

        public static final int ID_7F0400CD = 2130968781;

        public static final int ID_7F0400CE = 2130968782;

        public static final int ID_7F0400CF = 2130968783;

        public static final int ID_7F0400D0 = 2130968784;

        public static final int ID_7F0400D1 = 2130968785;

        public static final int ID_7F0400D2 = 2130968786;

        public static final int ID_7F0400D3 = 2130968787;

        public static final int ID_7F0400D4 = 2130968788;

        public static final int ID_7F0400D5 = 2130968789;

        public static final int ID_7F0400D6 = 2130968790;

        public static final int ID_7F0400DD = 2130968797;

        public static final int ID_7F0400DE = 2130968798;

        public static final int ID_7F0400DF = 2130968799;

        public static final int ID_7F040136 = 2130968886;

        public static final int ID_7F040137 = 2130968887;

        public static final int ID_7F040138 = 2130968888;

        public static final int ID_7F040139 = 2130968889;

        public static final int ID_7F04013A = 2130968890;

        public static final int ID_7F040146 = 2130968902;

        public static final int ID_7F040149 = 2130968905;

        public static final int ID_7F04014B = 2130968907;

        public static final int ID_7F04014F = 2130968911;

        public static final int ID_7F040152 = 2130968914;

        public static final int ID_7F040153 = 2130968915;

        public static final int ID_7F040154 = 2130968916;

        public static final int ID_7F040155 = 2130968917;

        public static final int ID_7F040157 = 2130968919;

        public static final int ID_7F040162 = 2130968930;

        public static final int ID_7F040165 = 2130968933;

        public static final int ID_7F040166 = 2130968934;

        public static final int ID_7F040181 = 2130968961;

        public static final int ID_7F040184 = 2130968964;

        public static final int ID_7F040185 = 2130968965;

        public static final int ID_7F040186 = 2130968966;

        public static final int ID_7F040187 = 2130968967;

        public static final int ID_7F040188 = 2130968968;

        public static final int ID_7F040189 = 2130968969;

        public static final int ID_7F04018A = 2130968970;

        public static final int ID_7F04018B = 2130968971;

        public static final int ID_7F04018C = 2130968972;

        public static final int ID_7F04018D = 2130968973;

        public static final int ID_7F040190 = 2130968976;

        public static final int ID_7F040191 = 2130968977;

        public static final int ID_7F0401A5 = 2130968997;

        public static final int ID_7F0401A6 = 2130968998;

        public static final int ID_7F0401D6 = 2130969046;

        public static final int ID_7F0401D7 = 2130969047;

        public static final int ID_7F0401DE = 2130969054;

        public static final int ID_7F0401DF = 2130969055;

        public static final int ID_7F0401E0 = 2130969056;

        public static final int ID_7F0401EC = 2130969068;

        public static final int ID_7F0401EE = 2130969070;

        public static final int ID_7F0401EF = 2130969071;

        public static final int ID_7F0401F0 = 2130969072;

        public static final int ID_7F0401F2 = 2130969074;

        public static final int ID_7F0401F3 = 2130969075;

        public static final int ID_7F0401F4 = 2130969076;

        public static final int ID_7F0401F5 = 2130969077;

        public static final int ID_7F0401F6 = 2130969078;

        public static final int ID_7F040258 = 2130969176;

        public static final int ID_7F040259 = 2130969177;

        public static final int ID_7F04025A = 2130969178;

        public static final int ID_7F04025B = 2130969179;

        public static final int ID_7F04025C = 2130969180;

        public static final int ID_7F04025D = 2130969181;

        public static final int ID_7F04025E = 2130969182;

        public static final int ID_7F04025F = 2130969183;

        public static final int ID_7F040260 = 2130969184;

        public static final int ID_7F040261 = 2130969185;

        public static final int ID_7F040262 = 2130969186;

        public static final int ID_7F040263 = 2130969187;

        public static final int ID_7F040264 = 2130969188;

        public static final int ID_7F040265 = 2130969189;

        public static final int ID_7F04026D = 2130969197;

        public static final int ID_7F040272 = 2130969202;

        public static final int ID_7F040273 = 2130969203;

        public static final int ID_7F040275 = 2130969205;

        public static final int ID_7F04027C = 2130969212;

        public static final int ID_7F04027D = 2130969213;

        public static final int ID_7F04027E = 2130969214;

        public static final int ID_7F04027F = 2130969215;

        public static final int ID_7F04028D = 2130969229;

        public static final int ID_7F0402A2 = 2130969250;

        public static final int ID_7F0402A4 = 2130969252;

        public static final int ID_7F0402A6 = 2130969254;

        public static final int ID_7F0402AE = 2130969262;

        public static final int ID_7F0402B0 = 2130969264;

        public static final int ID_7F0402B1 = 2130969265;

        public static final int ID_7F0402B2 = 2130969266;

        public static final int ID_7F0402B3 = 2130969267;

        public static final int ID_7F0402B4 = 2130969268;

        public static final int ID_7F0402B5 = 2130969269;

        public static final int ID_7F0402B6 = 2130969270;

        public static final int ID_7F0402BA = 2130969274;

        public static final int ID_7F0402BB = 2130969275;

        public static final int ID_7F0402BC = 2130969276;

        public static final int ID_7F0402BD = 2130969277;

        /**
         * 0x300 is 768, so this value is 2130968576 + 768 = 2130969344. Low parts above 0xFF still
         * keep the 0x7F04 prefix and stay in this group.
         */
        public static final int ID_7F040300 = 2130969344;

        public static final int ID_7F040348 = 2130969416;

        public static final int ID_7F040349 = 2130969417;

        public static final int ID_7F04034A = 2130969418;

        public static final int ID_7F04034B = 2130969419;

        public static final int ID_7F04034C = 2130969420;

        public static final int ID_7F04034D = 2130969421;

        public static final int ID_7F04034E = 2130969422;

        public static final int ID_7F04034F = 2130969423;

        public static final int ID_7F040351 = 2130969425;

        public static final int ID_7F040352 = 2130969426;

        public static final int ID_7F040356 = 2130969430;

        public static final int ID_7F040358 = 2130969432;

        public static final int ID_7F040359 = 2130969433;

        public static final int ID_7F04035A = 2130969434;

        public static final int ID_7F040365 = 2130969445;

        public static final int ID_7F040366 = 2130969446;

        public static final int ID_7F040367 = 2130969447;

        public static final int ID_7F040368 = 2130969448;

        public static final int ID_7F040380 = 2130969472;

        public static final int ID_7F040381 = 2130969473;

        public static final int ID_7F040382 = 2130969474;

        public static final int ID_7F040383 = 2130969475;

        public static final int ID_7F040384 = 2130969476;

        public static final int ID_7F04039B = 2130969499;

        public static final int ID_7F04039C = 2130969500;

        public static final int ID_7F04039D = 2130969501;

        public static final int ID_7F04039E = 2130969502;

        public static final int ID_7F04039F = 2130969503;

        public static final int ID_7F0403A0 = 2130969504;

        public static final int ID_7F0403A1 = 2130969505;

        public static final int ID_7F0403A2 = 2130969506;

        public static final int ID_7F0403A3 = 2130969507;

        public static final int ID_7F0403A4 = 2130969508;

        public static final int ID_7F0403A5 = 2130969509;

        public static final int ID_7F0403A6 = 2130969510;

        public static final int ID_7F0403A7 = 2130969511;

        public static final int ID_7F0403A8 = 2130969512;

        public static final int ID_7F0403B4 = 2130969524;

        public static final int ID_7F0403C8 = 2130969544;

        public static final int ID_7F0403D3 = 2130969555;

        public static final int ID_7F0403D4 = 2130969556;

        public static final int ID_7F0403D5 = 2130969557;

        public static final int ID_7F0403D6 = 2130969558;

        public static final int ID_7F0403D7 = 2130969559;

        public static final int ID_7F0403D8 = 2130969560;

        public static final int ID_7F0403D9 = 2130969561;

        public static final int ID_7F0403E0 = 2130969568;

        public static final int ID_7F0403E1 = 2130969569;

        public static final int ID_7F0403E2 = 2130969570;

        public static final int ID_7F0403E3 = 2130969571;

        public static final int ID_7F0403E4 = 2130969572;

        public static final int ID_7F0403E5 = 2130969573;

        public static final int ID_7F0403E6 = 2130969574;

        public static final int ID_7F040404 = 2130969604;

        public static final int ID_7F040407 = 2130969607;

        public static final int ID_7F040418 = 2130969624;

        public static final int ID_7F04041E = 2130969630;

        public static final int ID_7F04041F = 2130969631;

        public static final int ID_7F040422 = 2130969634;

        public static final int ID_7F040423 = 2130969635;

        public static final int ID_7F040425 = 2130969637;

        public static final int ID_7F040427 = 2130969639;

        public static final int ID_7F040432 = 2130969650;

        public static final int ID_7F040433 = 2130969651;

        public static final int ID_7F040434 = 2130969652;

        public static final int ID_7F040435 = 2130969653;

        public static final int ID_7F040436 = 2130969654;

        public static final int ID_7F040437 = 2130969655;

        public static final int ID_7F040438 = 2130969656;

        public static final int ID_7F040439 = 2130969657;

        /**
         * This is the highest attribute value here: 0x43A is 1082, and 2130968576 + 1082 =
         * 2130969658. It is far below the layout block, so this group can still grow upward
         * without touching 0x7F05.
         */
        public static final int ID_7F04043A = 2130969658;

        /**
         * The class holds only constants. The private constructor stops anyone from creating
         * instances, and the fields are read through the class name.
         */
        private AttrIds2() {}
    }

    /**
     * Layout ids share the prefix 0x7F05 and sit between 2131034112 and 2131099647. That range
     * lies directly above the attribute group and directly below the string group. ID_7F050003 and
     * ID_7F050004 have no constant here.
     */
    public static final class LayoutIds {
        /**
         * Here 0x050000 is 327680, and 2130706432 + 327680 = 2131034112. This is the lowest value
         * with the 0x7F05 prefix, because its low part is zero.
         */
        public static final int ID_7F050000 = 2131034112;

        public static final int ID_7F050001 = 2131034113;

        public static final int ID_7F050002 = 2131034114;

        public static final int ID_7F050005 = 2131034117;

        /**
         * As in the other groups, only the constants are meant to be used, and instances cannot be
         * created from outside.
         */
        private LayoutIds() {}
    }

    /**
     * String ids share the prefix 0x7F06 and start at 2131099648, which is 2130706432 + 0x060000
     * (393216). As in the other groups, entries are listed in ascending order, so a name out of
     * sequence or a wrong number stands out on a scan.
     */
    public static final class StringIds {
        public static final int ID_7F060000 = 2131099648;

        public static final int ID_7F060001 = 2131099649;

        public static final int ID_7F060002 = 2131099650;

        public static final int ID_7F060003 = 2131099651;

        public static final int ID_7F060004 = 2131099652;

        public static final int ID_7F060007 = 2131099655;

        public static final int ID_7F060008 = 2131099656;

        public static final int ID_7F060009 = 2131099657;

        public static final int ID_7F06000A = 2131099658;

        public static final int ID_7F06000B = 2131099659;

        public static final int ID_7F06000C = 2131099660;

        public static final int ID_7F06000D = 2131099661;

        public static final int ID_7F06000E = 2131099662;

        public static final int ID_7F06000F = 2131099663;

        public static final int ID_7F060010 = 2131099664;

        public static final int ID_7F060011 = 2131099665;

        public static final int ID_7F060012 = 2131099666;

        public static final int ID_7F060013 = 2131099667;

        public static final int ID_7F060014 = 2131099668;

        public static final int ID_7F060015 = 2131099669;

        public static final int ID_7F060016 = 2131099670;

        public static final int ID_7F060017 = 2131099671;

        public static final int ID_7F060018 = 2131099672;

        public static final int ID_7F06001A = 2131099674;

        public static final int ID_7F06001B = 2131099675;

        /**
         * The entries jump from 0x1B to 0x28 here. Like every gap in this file, the skipped
         * integers have no constant in this class.
         */
        public static final int ID_7F060028 = 2131099688;

        public static final int ID_7F060029 = 2131099689;

        public static final int ID_7F06002A = 2131099690;

        public static final int ID_7F06002B = 2131099691;

        public static final int ID_7F060039 = 2131099705;

        public static final int ID_7F06003A = 2131099706;

        public static final int ID_7F06003B = 2131099707;

        public static final int ID_7F06003C = 2131099708;

        public static final int ID_7F06003D = 2131099709;

        public static final int ID_7F06003E = 2131099710;

        public static final int ID_7F06003F = 2131099711;

        public static final int ID_7F060040 = 2131099712;

        public static final int ID_7F060042 = 2131099714;

        public static final int ID_7F060043 = 2131099715;

        public static final int ID_7F060044 = 2131099716;

        public static final int ID_7F060045 = 2131099717;

        public static final int ID_7F060047 = 2131099719;

        public static final int ID_7F06005E = 2131099742;

        public static final int ID_7F06005F = 2131099743;

        public static final int ID_7F060060 = 2131099744;

        public static final int ID_7F060061 = 2131099745;

        public static final int ID_7F060062 = 2131099746;

        public static final int ID_7F060063 = 2131099747;

        public static final int ID_7F060064 = 2131099748;

        public static final int ID_7F060065 = 2131099749;

        public static final int ID_7F060066 = 2131099750;

        public static final int ID_7F060067 = 2131099751;

        public static final int ID_7F060068 = 2131099752;

        public static final int ID_7F060069 = 2131099753;

        public static final int ID_7F06006A = 2131099754;

        public static final int ID_7F06006B = 2131099755;

        public static final int ID_7F06006C = 2131099756;

        public static final int ID_7F06006D = 2131099757;

        public static final int ID_7F06006E = 2131099758;

        public static final int ID_7F06006F = 2131099759;

        public static final int ID_7F060070 = 2131099760;

        public static final int ID_7F060071 = 2131099761;

        public static final int ID_7F060072 = 2131099762;

        public static final int ID_7F060073 = 2131099763;

        public static final int ID_7F060074 = 2131099764;

        public static final int ID_7F060075 = 2131099765;

        public static final int ID_7F060076 = 2131099766;

        public static final int ID_7F060077 = 2131099767;

        public static final int ID_7F060078 = 2131099768;

        public static final int ID_7F060079 = 2131099769;

        public static final int ID_7F06007A = 2131099770;

        public static final int ID_7F06007B = 2131099771;

        public static final int ID_7F06007C = 2131099772;

        public static final int ID_7F06007D = 2131099773;

        public static final int ID_7F06007E = 2131099774;

        public static final int ID_7F06007F = 2131099775;

        public static final int ID_7F060080 = 2131099776;

        public static final int ID_7F060081 = 2131099777;

        public static final int ID_7F060082 = 2131099778;

        public static final int ID_7F060083 = 2131099779;

        public static final int ID_7F060084 = 2131099780;

        public static final int ID_7F060085 = 2131099781;

        public static final int ID_7F060086 = 2131099782;

        public static final int ID_7F060087 = 2131099783;

        public static final int ID_7F060088 = 2131099784;

        public static final int ID_7F060089 = 2131099785;

        public static final int ID_7F060090 = 2131099792;

        public static final int ID_7F060091 = 2131099793;

        public static final int ID_7F060095 = 2131099797;

        public static final int ID_7F060096 = 2131099798;

        /**
         * This is the widest jump in the string group, from 0x96 to 0xD9 (150 to 217). Code that
         * walks string ids by adding one to the value would pass through 66 numbers with no
         * constant here.
         */
        public static final int ID_7F0600D9 = 2131099865;

        public static final int ID_7F0600DA = 2131099866;

        public static final int ID_7F0600DB = 2131099867;

        public static final int ID_7F0600DC = 2131099868;

        public static final int ID_7F0600DD = 2131099869;

        public static final int ID_7F0600DE = 2131099870;

        public static final int ID_7F0600DF = 2131099871;

        public static final int ID_7F0600E0 = 2131099872;

        public static final int ID_7F0600E1 = 2131099873;

        public static final int ID_7F0600E2 = 2131099874;

        public static final int ID_7F0600E3 = 2131099875;

        public static final int ID_7F0600E4 = 2131099876;

        public static final int ID_7F0600E5 = 2131099877;

        public static final int ID_7F0600E6 = 2131099878;

        public static final int ID_7F0600E7 = 2131099879;

        public static final int ID_7F0600E8 = 2131099880;

        public static final int ID_7F0600E9 = 2131099881;

        public static final int ID_7F0600EA = 2131099882;

        public static final int ID_7F0600EB = 2131099883;

        public static final int ID_7F0600EC = 2131099884;

        public static final int ID_7F0600ED = 2131099885;

        public static final int ID_7F0600EE = 2131099886;

        public static final int ID_7F0600EF = 2131099887;

        public static final int ID_7F0600F0 = 2131099888;

        public static final int ID_7F0600F1 = 2131099889;

        public static final int ID_7F0600F2 = 2131099890;

        public static final int ID_7F0600F3 = 2131099891;

        public static final int ID_7F0600F4 = 2131099892;

        public static final int ID_7F0600F6 = 2131099894;

        public static final int ID_7F0600F7 = 2131099895;

        public static final int ID_7F0600F8 = 2131099896;

        public static final int ID_7F0600F9 = 2131099897;

        public static final int ID_7F0600FA = 2131099898;

        public static final int ID_7F0600FB = 2131099899;

        public static final int ID_7F0600FC = 2131099900;

        public static final int ID_7F0600FD = 2131099901;

        public static final int ID_7F0600FE = 2131099902;

        public static final int ID_7F0600FF = 2131099903;

        public static final int ID_7F060100 = 2131099904;

        public static final int ID_7F060101 = 2131099905;

        public static final int ID_7F060102 = 2131099906;

        public static final int ID_7F060103 = 2131099907;

        public static final int ID_7F060104 = 2131099908;

        public static final int ID_7F060105 = 2131099909;

        public static final int ID_7F060106 = 2131099910;

        public static final int ID_7F060107 = 2131099911;

        public static final int ID_7F060108 = 2131099912;

        public static final int ID_7F060109 = 2131099913;

        public static final int ID_7F06010A = 2131099914;

        public static final int ID_7F06010B = 2131099915;

        public static final int ID_7F06010C = 2131099916;

        public static final int ID_7F06010D = 2131099917;

        public static final int ID_7F06010E = 2131099918;

        public static final int ID_7F06010F = 2131099919;

        public static final int ID_7F060110 = 2131099920;

        public static final int ID_7F060111 = 2131099921;

        public static final int ID_7F060112 = 2131099922;

        public static final int ID_7F060113 = 2131099923;

        public static final int ID_7F060114 = 2131099924;

        public static final int ID_7F060115 = 2131099925;

        public static final int ID_7F060116 = 2131099926;

        public static final int ID_7F060117 = 2131099927;

        public static final int ID_7F060118 = 2131099928;

        public static final int ID_7F060119 = 2131099929;

        public static final int ID_7F06011A = 2131099930;

        public static final int ID_7F06011B = 2131099931;

        public static final int ID_7F06011C = 2131099932;

        public static final int ID_7F06011D = 2131099933;

        public static final int ID_7F06011E = 2131099934;

        public static final int ID_7F06011F = 2131099935;

        public static final int ID_7F060120 = 2131099936;

        public static final int ID_7F060121 = 2131099937;

        public static final int ID_7F060122 = 2131099938;

        public static final int ID_7F060123 = 2131099939;

        public static final int ID_7F060124 = 2131099940;

        public static final int ID_7F060125 = 2131099941;

        public static final int ID_7F060126 = 2131099942;

        public static final int ID_7F060127 = 2131099943;

        public static final int ID_7F060128 = 2131099944;

        public static final int ID_7F060129 = 2131099945;

        public static final int ID_7F06012A = 2131099946;

        public static final int ID_7F060138 = 2131099960;

        public static final int ID_7F060139 = 2131099961;

        public static final int ID_7F06013A = 2131099962;

        public static final int ID_7F06013B = 2131099963;

        public static final int ID_7F06013C = 2131099964;

        public static final int ID_7F06013D = 2131099965;

        public static final int ID_7F06013E = 2131099966;

        public static final int ID_7F06013F = 2131099967;

        public static final int ID_7F060143 = 2131099971;

        public static final int ID_7F060145 = 2131099973;

        public static final int ID_7F060146 = 2131099974;

        public static final int ID_7F06014B = 2131099979;

        public static final int ID_7F06014C = 2131099980;

        public static final int ID_7F06014D = 2131099981;

        public static final int ID_7F06014E = 2131099982;

        public static final int ID_7F060153 = 2131099987;

        public static final int ID_7F060154 = 2131099988;

        public static final int ID_7F060155 = 2131099989;

        public static final int ID_7F060156 = 2131099990;

        public static final int ID_7F060157 = 2131099991;

        public static final int ID_7F060158 = 2131099992;

        public static final int ID_7F06015E = 2131099998;

        public static final int ID_7F06015F = 2131099999;

        public static final int ID_7F060172 = 2131100018;

        /**
         * 0x173 is 371, so this value is 2131099648 + 371 = 2131100019, the highest string id in
         * this class. A string id added after it keeps the ascending order only if it is larger
         * and still carries the 0x7F06 prefix.
         */
        public static final int ID_7F060173 = 2131100019;

        /**
         * The constructor is private for the same reason as in the other groups: the class only
         * carries constants.
         */
        private StringIds() {}
    }
}

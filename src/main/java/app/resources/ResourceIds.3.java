package app.resources;

/**
 * Groups of resource id constants.
 */
public final class ResourceIds {

    /**
     * Every value in this group lies from 2131230726 to 2131230988 (0x7F080006 to 0x7F08010C). Its
     * static initializer runs independently of ResourceIdGroupA's, the first time one of its
     * blank-final fields is read.
     */
    public static final class ResourceIdGroupB {
        /**
         * The hex suffix of each name equals the field's value: 0x7F080006 = 2130706432 + 524288 +
         * 6 = 2131230726. Because the name is derived from the value, two fields with the same
         * value would have the same name, which the compiler rejects. Inline values like this one
         * are compile-time constants, so other classes copy the number in when they are compiled.
         * A change made here does not reach them until they are recompiled, and reading such a
         * field does not initialize this class.
         */
        public static final int ID_7F080006 = 2131230726;
        public static final int ID_7F080007 = 2131230727;
        public static final int ID_7F080008 = 2131230728;
        public static final int ID_7F080009 = 2131230729;
        public static final int ID_7F08000A = 2131230730;
        public static final int ID_7F08000B = 2131230731;
        public static final int ID_7F08000C = 2131230732;
        public static final int ID_7F08000D = 2131230733;
        public static final int ID_7F08000E = 2131230734;
        public static final int ID_7F08000F = 2131230735;
        public static final int ID_7F080010 = 2131230736;
        public static final int ID_7F080011 = 2131230737;
        public static final int ID_7F080012 = 2131230738;
        public static final int ID_7F080013 = 2131230739;
        public static final int ID_7F080014 = 2131230740;
        public static final int ID_7F080015 = 2131230741;
        public static final int ID_7F080016 = 2131230742;
        public static final int ID_7F080017 = 2131230743;
        public static final int ID_7F080018 = 2131230744;
        public static final int ID_7F080019 = 2131230745;
        public static final int ID_7F08001A = 2131230746;
        public static final int ID_7F08001B = 2131230747;
        public static final int ID_7F08001C = 2131230748;
        public static final int ID_7F08001D = 2131230749;
        public static final int ID_7F08001E = 2131230750;
        public static final int ID_7F08001F = 2131230751;
        public static final int ID_7F080020 = 2131230752;
        public static final int ID_7F080021 = 2131230753;
        public static final int ID_7F080022 = 2131230754;
        public static final int ID_7F080023 = 2131230755;
        public static final int ID_7F080024 = 2131230756;
        public static final int ID_7F080025 = 2131230757;
        public static final int ID_7F080026 = 2131230758;
        public static final int ID_7F080027 = 2131230759;
        public static final int ID_7F080028 = 2131230760;
        public static final int ID_7F080029 = 2131230761;
        public static final int ID_7F08002A = 2131230762;
        public static final int ID_7F08002B = 2131230763;
        public static final int ID_7F08002C = 2131230764;
        public static final int ID_7F08002D = 2131230765;
        public static final int ID_7F08002E = 2131230766;
        public static final int ID_7F08002F = 2131230767;
        public static final int ID_7F080030 = 2131230768;
        public static final int ID_7F080031 = 2131230769;
        public static final int ID_7F080032 = 2131230770;
        public static final int ID_7F080033 = 2131230771;
        public static final int ID_7F080034 = 2131230772;
        public static final int ID_7F080035 = 2131230773;
        public static final int ID_7F080036 = 2131230774;
        public static final int ID_7F080037 = 2131230775;
        public static final int ID_7F080038 = 2131230776;
        public static final int ID_7F080039 = 2131230777;
        public static final int ID_7F08003A = 2131230778;
        public static final int ID_7F08003B = 2131230779;
        public static final int ID_7F08003C = 2131230780;
        public static final int ID_7F08003D = 2131230781;
        public static final int ID_7F08003E = 2131230782;
        public static final int ID_7F08003F = 2131230783;
        public static final int ID_7F080040 = 2131230784;
        public static final int ID_7F080041 = 2131230785;
        public static final int ID_7F080042 = 2131230786;
        public static final int ID_7F080043 = 2131230787;
        public static final int ID_7F080044 = 2131230788;
        public static final int ID_7F080045 = 2131230789;
        public static final int ID_7F080046 = 2131230790;
        public static final int ID_7F080047 = 2131230791;
        public static final int ID_7F080048 = 2131230792;
        public static final int ID_7F080049 = 2131230793;
        public static final int ID_7F08004A = 2131230794;
        public static final int ID_7F08004B = 2131230795;
        public static final int ID_7F08004C = 2131230796;
        public static final int ID_7F08004D = 2131230797;
        public static final int ID_7F08004E = 2131230798;
        public static final int ID_7F08004F = 2131230799;
        public static final int ID_7F080050 = 2131230800;
        public static final int ID_7F080051 = 2131230801;
        public static final int ID_7F080052 = 2131230802;
        public static final int ID_7F080053 = 2131230803;
        public static final int ID_7F080054 = 2131230804;
        public static final int ID_7F080055 = 2131230805;
        public static final int ID_7F080056 = 2131230806;
        public static final int ID_7F080057 = 2131230807;
        public static final int ID_7F080058 = 2131230808;
        public static final int ID_7F080059 = 2131230809;
        public static final int ID_7F08005A = 2131230810;
        public static final int ID_7F08005B = 2131230811;
        /**
         * Values jump here from 2131230811 to 2131230824. The declared ids are not contiguous, so
         * code must not step through them by adding one or assume that every number in a range has
         * a field.
         */
        public static final int ID_7F080068 = 2131230824;
        public static final int ID_7F080069 = 2131230825;
        public static final int ID_7F08007F = 2131230847;
        public static final int ID_7F080080 = 2131230848;
        public static final int ID_7F080081 = 2131230849;
        public static final int ID_7F080082 = 2131230850;
        public static final int ID_7F080083 = 2131230851;
        public static final int ID_7F080084 = 2131230852;
        public static final int ID_7F080085 = 2131230853;
        public static final int ID_7F080086 = 2131230854;
        /**
         * This and every other field declared without a value are blank finals. The static block
         * below must assign each one exactly once, or the class does not compile. Because they are
         * not constant expressions, they cannot be used as switch case labels or annotation
         * values. Callers read them at run time instead of copying the number in.
         */
        public static final int ID_7F08008F;
        public static final int ID_7F080090 = 2131230864;
        public static final int ID_7F080091 = 2131230865;
        public static final int ID_7F080092 = 2131230866;
        public static final int ID_7F080093;
        public static final int ID_7F080094 = 2131230868;
        public static final int ID_7F0800C6 = 2131230918;
        public static final int ID_7F0800C7 = 2131230919;
        public static final int ID_7F0800C8 = 2131230920;
        public static final int ID_7F0800C9 = 2131230921;
        public static final int ID_7F0800DD;
        public static final int ID_7F0800DE = 2131230942;
        public static final int ID_7F0800DF;
        public static final int ID_7F0800E0 = 2131230944;
        public static final int ID_7F0800E1 = 2131230945;
        public static final int ID_7F0800E2 = 2131230946;
        public static final int ID_7F0800E3 = 2131230947;
        public static final int ID_7F0800E4 = 2131230948;
        public static final int ID_7F0800E5;
        public static final int ID_7F0800E6;
        public static final int ID_7F0800E7 = 2131230951;
        public static final int ID_7F0800E8;
        public static final int ID_7F0800E9 = 2131230953;
        public static final int ID_7F0800EA = 2131230954;
        public static final int ID_7F0800EB = 2131230955;
        public static final int ID_7F0800EC = 2131230956;
        public static final int ID_7F0800ED;
        public static final int ID_7F0800EE = 2131230958;
        public static final int ID_7F0800EF = 2131230959;
        public static final int ID_7F0800F0 = 2131230960;
        public static final int ID_7F0800F1 = 2131230961;
        public static final int ID_7F0800F2 = 2131230962;
        public static final int ID_7F0800F3 = 2131230963;
        public static final int ID_7F0800F4 = 2131230964;
        public static final int ID_7F0800F5 = 2131230965;
        public static final int ID_7F0800F6 = 2131230966;
        public static final int ID_7F0800F7 = 2131230967;
        public static final int ID_7F0800F8 = 2131230968;
        public static final int ID_7F0800F9 = 2131230969;
        /**
         * Values jump here from 2131230969 to 2131230985, and the next field skips 0x7F08010A.
         */
        public static final int ID_7F080109 = 2131230985;
        public static final int ID_7F08010B = 2131230987;
        public static final int ID_7F08010C = 2131230988;

        // Assigned here rather than inline, so these are not compile-time constants.
        static {
            // Each value here still follows the hex-name rule, so keep it matching the name by
            // hand, because the declaration above carries no value to compare against. For
            // example, 0x7F08008F is 2131230720 + 143 = 2131230863. Reading any of these fields
            // first runs this block as part of initializing ResourceIdGroupB.
            ID_7F08008F = 2131230863;
            ID_7F080093 = 2131230867;
            ID_7F0800DD = 2131230941;
            ID_7F0800DF = 2131230943;
            ID_7F0800E5 = 2131230949;
            ID_7F0800E6 = 2131230950;
            ID_7F0800E8 = 2131230952;
            ID_7F0800ED = 2131230957;
        }

        /**
         * This constructor is private and never called, so the group cannot be instantiated and
         * serves only as a holder for static fields.
         */
        private ResourceIdGroupB() {}
    }

    public static final class ResourceIdGroupA {
        /**
         * 0x7F070000 = 2131165184. Every value in ResourceIdGroupA lies between this and
         * 2131166672 (0x7F0705D0). That is below the lowest ResourceIdGroupB value, 2131230726, so
         * the two groups never share a value.
         */
        public static final int ID_7F070000 = 2131165184;
        public static final int ID_7F070001 = 2131165185;
        public static final int ID_7F070002 = 2131165186;
        public static final int ID_7F070003 = 2131165187;
        public static final int ID_7F070004 = 2131165188;
        public static final int ID_7F070005 = 2131165189;
        public static final int ID_7F070006 = 2131165190;
        public static final int ID_7F070007 = 2131165191;
        public static final int ID_7F070008 = 2131165192;
        public static final int ID_7F070009 = 2131165193;
        public static final int ID_7F07000A = 2131165194;
        public static final int ID_7F07000B = 2131165195;
        public static final int ID_7F07000C = 2131165196;
        public static final int ID_7F07000D = 2131165197;
        public static final int ID_7F07000E = 2131165198;
        public static final int ID_7F07000F = 2131165199;
        public static final int ID_7F070010 = 2131165200;
        public static final int ID_7F070011 = 2131165201;
        public static final int ID_7F070012 = 2131165202;
        public static final int ID_7F070013 = 2131165203;
        public static final int ID_7F070014 = 2131165204;
        public static final int ID_7F070015 = 2131165205;
        public static final int ID_7F070016 = 2131165206;
        public static final int ID_7F070017 = 2131165207;
        public static final int ID_7F070018 = 2131165208;
        public static final int ID_7F070019 = 2131165209;
        public static final int ID_7F07001A = 2131165210;
        public static final int ID_7F07001B = 2131165211;
        public static final int ID_7F07001C = 2131165212;
        public static final int ID_7F07001D = 2131165213;
        public static final int ID_7F07001E = 2131165214;
        public static final int ID_7F07001F = 2131165215;
        public static final int ID_7F070020 = 2131165216;
        public static final int ID_7F070021 = 2131165217;
        public static final int ID_7F070022 = 2131165218;
        public static final int ID_7F070023 = 2131165219;
        public static final int ID_7F070024 = 2131165220;
        public static final int ID_7F070025 = 2131165221;
        public static final int ID_7F070026 = 2131165222;
        public static final int ID_7F070027 = 2131165223;
        public static final int ID_7F070028 = 2131165224;
        public static final int ID_7F070029 = 2131165225;
        public static final int ID_7F07002A = 2131165226;
        public static final int ID_7F07002B = 2131165227;
        public static final int ID_7F07002C = 2131165228;
        public static final int ID_7F07002D = 2131165229;
        public static final int ID_7F07002E = 2131165230;
        public static final int ID_7F07002F = 2131165231;
        public static final int ID_7F070030 = 2131165232;
        public static final int ID_7F070031 = 2131165233;
        public static final int ID_7F070032 = 2131165234;
        public static final int ID_7F070033 = 2131165235;
        public static final int ID_7F070034 = 2131165236;
        public static final int ID_7F070035 = 2131165237;
        public static final int ID_7F070036 = 2131165238;
        public static final int ID_7F070037 = 2131165239;
        public static final int ID_7F070038 = 2131165240;
        public static final int ID_7F070039 = 2131165241;
        public static final int ID_7F07003A = 2131165242;
        public static final int ID_7F07003B = 2131165243;
        public static final int ID_7F07003C = 2131165244;
        public static final int ID_7F07003D = 2131165245;
        public static final int ID_7F07003E = 2131165246;
        public static final int ID_7F07003F = 2131165247;
        public static final int ID_7F070040 = 2131165248;
        public static final int ID_7F070041 = 2131165249;
        public static final int ID_7F070042 = 2131165250;
        public static final int ID_7F070043 = 2131165251;
        public static final int ID_7F070044 = 2131165252;
        public static final int ID_7F070045 = 2131165253;
        public static final int ID_7F070046 = 2131165254;
        public static final int ID_7F070047 = 2131165255;
        public static final int ID_7F070048 = 2131165256;
        public static final int ID_7F070049 = 2131165257;
        public static final int ID_7F07004A = 2131165258;
        public static final int ID_7F07004B = 2131165259;
        public static final int ID_7F07004C = 2131165260;
        public static final int ID_7F07004D = 2131165261;
        public static final int ID_7F07004E = 2131165262;
        /**
         * Two values, 0x7F07004F and 0x7F070050, are skipped before this one, and two more before
         * the next.
         */
        public static final int ID_7F070051 = 2131165265;
        public static final int ID_7F070054 = 2131165268;
        public static final int ID_7F070055 = 2131165269;
        public static final int ID_7F070056 = 2131165270;
        public static final int ID_7F070057 = 2131165271;
        public static final int ID_7F070058 = 2131165272;
        public static final int ID_7F070059 = 2131165273;
        public static final int ID_7F07005A = 2131165274;
        public static final int ID_7F07005B = 2131165275;
        public static final int ID_7F07005C = 2131165276;
        public static final int ID_7F07005D = 2131165277;
        /**
         * Values jump here from 2131165277 (0x7F07005D) to 2131166282 (0x7F07044A), and no field
         * lies in between.
         */
        public static final int ID_7F07044A = 2131166282;
        /**
         * Moving a name between the inline form and the static block changes whether other classes
         * inline its number. Code compiled against the old form keeps its old behaviour until it
         * is recompiled.
         */
        public static final int ID_7F070451;
        public static final int ID_7F070452;
        public static final int ID_7F070453;
        public static final int ID_7F070454 = 2131166292;
        public static final int ID_7F070455 = 2131166293;
        public static final int ID_7F070456;
        public static final int ID_7F070457;
        public static final int ID_7F070458;
        public static final int ID_7F070459;
        public static final int ID_7F07045A;
        public static final int ID_7F07045B;
        public static final int ID_7F07045C = 2131166300;
        public static final int ID_7F07045D = 2131166301;
        public static final int ID_7F07045E = 2131166302;
        public static final int ID_7F07045F;
        public static final int ID_7F070460 = 2131166304;
        public static final int ID_7F070461 = 2131166305;
        public static final int ID_7F070462 = 2131166306;
        public static final int ID_7F070463;
        public static final int ID_7F070464;
        public static final int ID_7F070465 = 2131166309;
        public static final int ID_7F070466 = 2131166310;
        public static final int ID_7F070467 = 2131166311;
        public static final int ID_7F070468 = 2131166312;
        public static final int ID_7F070469;
        public static final int ID_7F07046A = 2131166314;
        public static final int ID_7F07046B = 2131166315;
        public static final int ID_7F07046C = 2131166316;
        public static final int ID_7F07046D = 2131166317;
        public static final int ID_7F07046E;
        public static final int ID_7F07046F = 2131166319;
        public static final int ID_7F070470 = 2131166320;
        public static final int ID_7F070471 = 2131166321;
        public static final int ID_7F070472 = 2131166322;
        public static final int ID_7F070473 = 2131166323;
        public static final int ID_7F070474 = 2131166324;
        public static final int ID_7F070475 = 2131166325;
        public static final int ID_7F070476 = 2131166326;
        public static final int ID_7F070477;
        public static final int ID_7F070478;
        public static final int ID_7F070479 = 2131166329;
        public static final int ID_7F07047A = 2131166330;
        public static final int ID_7F07047B;
        public static final int ID_7F07047C = 2131166332;
        public static final int ID_7F07047D;
        public static final int ID_7F07047E;
        public static final int ID_7F07047F = 2131166335;
        public static final int ID_7F070480 = 2131166336;
        public static final int ID_7F07048A = 2131166346;
        public static final int ID_7F07048B = 2131166347;
        public static final int ID_7F07048C = 2131166348;
        public static final int ID_7F07048F = 2131166351;
        public static final int ID_7F070490 = 2131166352;
        public static final int ID_7F070491 = 2131166353;
        public static final int ID_7F070492 = 2131166354;
        public static final int ID_7F070493 = 2131166355;
        public static final int ID_7F070494 = 2131166356;
        public static final int ID_7F070495 = 2131166357;
        public static final int ID_7F070499 = 2131166361;
        public static final int ID_7F07049A = 2131166362;
        public static final int ID_7F07049B = 2131166363;
        public static final int ID_7F0704A2 = 2131166370;
        public static final int ID_7F0704A3 = 2131166371;
        public static final int ID_7F0704A4 = 2131166372;
        public static final int ID_7F0704A5 = 2131166373;
        public static final int ID_7F0704A6 = 2131166374;
        public static final int ID_7F0704A7;
        public static final int ID_7F0704A8;
        public static final int ID_7F0704A9;
        public static final int ID_7F0704AA;
        public static final int ID_7F0704AB = 2131166379;
        public static final int ID_7F0704AC;
        public static final int ID_7F0704AD;
        public static final int ID_7F0704AE;
        public static final int ID_7F0704AF;
        public static final int ID_7F0704B0 = 2131166384;
        public static final int ID_7F0704B1;
        public static final int ID_7F0704B2;
        public static final int ID_7F0704B3;
        public static final int ID_7F0704B4 = 2131166388;
        public static final int ID_7F0704B5 = 2131166389;
        public static final int ID_7F0704B6 = 2131166390;
        public static final int ID_7F0704B7 = 2131166391;
        public static final int ID_7F0704B8 = 2131166392;
        public static final int ID_7F0704B9 = 2131166393;
        public static final int ID_7F0704BA = 2131166394;
        public static final int ID_7F0704BB = 2131166395;
        public static final int ID_7F0704BC = 2131166396;
        public static final int ID_7F0704BD = 2131166397;
        public static final int ID_7F0704BE = 2131166398;
        public static final int ID_7F0704BF = 2131166399;
        public static final int ID_7F0704C0 = 2131166400;
        public static final int ID_7F0704C1 = 2131166401;
        public static final int ID_7F0704C2 = 2131166402;
        public static final int ID_7F0704C3 = 2131166403;
        public static final int ID_7F0704C4 = 2131166404;
        public static final int ID_7F0704C5 = 2131166405;
        public static final int ID_7F0704C6 = 2131166406;
        public static final int ID_7F0704C7 = 2131166407;
        public static final int ID_7F0704C8 = 2131166408;
        public static final int ID_7F0704C9 = 2131166409;
        public static final int ID_7F0704CA = 2131166410;
        public static final int ID_7F0704CB = 2131166411;
        public static final int ID_7F0704CC = 2131166412;
        public static final int ID_7F0704CD = 2131166413;
        public static final int ID_7F0704CE = 2131166414;
        public static final int ID_7F0704CF = 2131166415;
        public static final int ID_7F0704D0;
        public static final int ID_7F0704D1;
        public static final int ID_7F0704D2 = 2131166418;
        public static final int ID_7F0704D3;
        public static final int ID_7F0704D4 = 2131166420;
        public static final int ID_7F0704D5 = 2131166421;
        public static final int ID_7F0704D6 = 2131166422;
        public static final int ID_7F0704D7;
        public static final int ID_7F0704D8;
        public static final int ID_7F0704D9;
        public static final int ID_7F0704DA = 2131166426;
        public static final int ID_7F0704DB = 2131166427;
        public static final int ID_7F0704DC = 2131166428;
        public static final int ID_7F0704DD = 2131166429;
        public static final int ID_7F0704DE = 2131166430;
        public static final int ID_7F0704DF = 2131166431;
        public static final int ID_7F0704E0 = 2131166432;
        public static final int ID_7F0704E1 = 2131166433;
        public static final int ID_7F0704E2 = 2131166434;
        public static final int ID_7F0704E3 = 2131166435;
        public static final int ID_7F0704E4;
        public static final int ID_7F0704E5;
        public static final int ID_7F0704E6;
        public static final int ID_7F0704E7;
        public static final int ID_7F0704E8;
        public static final int ID_7F0704E9;
        public static final int ID_7F0704EA = 2131166442;
        public static final int ID_7F0704EB = 2131166443;
        public static final int ID_7F0704EC = 2131166444;
        public static final int ID_7F0704ED = 2131166445;
        public static final int ID_7F0704EE = 2131166446;
        public static final int ID_7F0704EF = 2131166447;
        public static final int ID_7F0704F0 = 2131166448;
        public static final int ID_7F0704F1 = 2131166449;
        public static final int ID_7F0704F2 = 2131166450;
        public static final int ID_7F0704F3 = 2131166451;
        public static final int ID_7F0704F4 = 2131166452;
        public static final int ID_7F0704F5 = 2131166453;
        public static final int ID_7F0704F6 = 2131166454;
        public static final int ID_7F0704F7;
        public static final int ID_7F0704F8;
        public static final int ID_7F0704F9 = 2131166457;
        public static final int ID_7F0704FA = 2131166458;
        public static final int ID_7F0704FB = 2131166459;
        public static final int ID_7F0704FC = 2131166460;
        public static final int ID_7F0704FD = 2131166461;
        public static final int ID_7F0704FE = 2131166462;
        public static final int ID_7F0704FF;
        public static final int ID_7F070500;
        public static final int ID_7F070501 = 2131166465;
        public static final int ID_7F070502;
        public static final int ID_7F070503 = 2131166467;
        public static final int ID_7F070504 = 2131166468;
        public static final int ID_7F070505 = 2131166469;
        public static final int ID_7F070506 = 2131166470;
        public static final int ID_7F070507 = 2131166471;
        public static final int ID_7F070508 = 2131166472;
        public static final int ID_7F070509 = 2131166473;
        public static final int ID_7F07050A = 2131166474;
        public static final int ID_7F07050B = 2131166475;
        public static final int ID_7F07050C = 2131166476;
        public static final int ID_7F07050D = 2131166477;
        public static final int ID_7F07050E = 2131166478;
        public static final int ID_7F07050F = 2131166479;
        public static final int ID_7F070510 = 2131166480;
        public static final int ID_7F070511 = 2131166481;
        public static final int ID_7F070512 = 2131166482;
        public static final int ID_7F070513 = 2131166483;
        public static final int ID_7F070514 = 2131166484;
        public static final int ID_7F070515;
        public static final int ID_7F070516 = 2131166486;
        public static final int ID_7F070517 = 2131166487;
        public static final int ID_7F070518 = 2131166488;
        public static final int ID_7F070519 = 2131166489;
        public static final int ID_7F07051A = 2131166490;
        public static final int ID_7F07051B = 2131166491;
        public static final int ID_7F07051C = 2131166492;
        public static final int ID_7F07051D = 2131166493;
        public static final int ID_7F07051E = 2131166494;
        public static final int ID_7F07051F = 2131166495;
        public static final int ID_7F070520 = 2131166496;
        public static final int ID_7F070521;
        public static final int ID_7F070522 = 2131166498;
        public static final int ID_7F070523 = 2131166499;
        public static final int ID_7F070524 = 2131166500;
        public static final int ID_7F070525 = 2131166501;
        public static final int ID_7F070526 = 2131166502;
        public static final int ID_7F070527 = 2131166503;
        public static final int ID_7F070528 = 2131166504;
        public static final int ID_7F070529 = 2131166505;
        public static final int ID_7F07052A;
        public static final int ID_7F07052B = 2131166507;
        public static final int ID_7F07052C;
        public static final int ID_7F07052D = 2131166509;
        public static final int ID_7F07052E = 2131166510;
        public static final int ID_7F07052F = 2131166511;
        public static final int ID_7F070530 = 2131166512;
        public static final int ID_7F070531 = 2131166513;
        public static final int ID_7F070532;
        public static final int ID_7F070533;
        public static final int ID_7F070534;
        public static final int ID_7F070535 = 2131166517;
        public static final int ID_7F070536;
        public static final int ID_7F070537 = 2131166519;
        public static final int ID_7F070538 = 2131166520;
        public static final int ID_7F070539;
        public static final int ID_7F07053A = 2131166522;
        public static final int ID_7F07053B = 2131166523;
        public static final int ID_7F07053C;
        public static final int ID_7F07053D;
        public static final int ID_7F07053E;
        public static final int ID_7F07053F;
        public static final int ID_7F070540 = 2131166528;
        public static final int ID_7F070541 = 2131166529;
        public static final int ID_7F070542 = 2131166530;
        public static final int ID_7F070543 = 2131166531;
        public static final int ID_7F070544;
        public static final int ID_7F070545 = 2131166533;
        public static final int ID_7F070546 = 2131166534;
        public static final int ID_7F070547 = 2131166535;
        public static final int ID_7F070548 = 2131166536;
        public static final int ID_7F070549;
        public static final int ID_7F07054A = 2131166538;
        public static final int ID_7F07054B = 2131166539;
        public static final int ID_7F07054C = 2131166540;
        public static final int ID_7F07054D = 2131166541;
        public static final int ID_7F07054E = 2131166542;
        public static final int ID_7F07054F = 2131166543;
        public static final int ID_7F070550 = 2131166544;
        public static final int ID_7F070551 = 2131166545;
        public static final int ID_7F070552 = 2131166546;
        public static final int ID_7F070553 = 2131166547;
        public static final int ID_7F070554 = 2131166548;
        public static final int ID_7F070555 = 2131166549;
        public static final int ID_7F070556 = 2131166550;
        public static final int ID_7F070557 = 2131166551;
        public static final int ID_7F070558 = 2131166552;
        /**
         * Values jump again here, from 2131166552 (0x7F070558) to 2131166662 (0x7F0705C6).
         */
        public static final int ID_7F0705C6 = 2131166662;
        public static final int ID_7F0705C9 = 2131166665;
        public static final int ID_7F0705CA = 2131166666;
        public static final int ID_7F0705CB = 2131166667;
        public static final int ID_7F0705CC = 2131166668;
        public static final int ID_7F0705CD = 2131166669;
        public static final int ID_7F0705CE = 2131166670;
        public static final int ID_7F0705CF = 2131166671;
        public static final int ID_7F0705D0 = 2131166672;

        // Assigned here rather than inline, so these are not compile-time constants.
        static {
            // The same hex-name rule holds here: 0x7F070451 is 2131165184 + 1105 = 2131166289. A
            // name listed in this block must match a blank final declared above, and each may be
            // assigned only once.
            ID_7F070451 = 2131166289;
            ID_7F070452 = 2131166290;
            ID_7F070453 = 2131166291;
            ID_7F070456 = 2131166294;
            ID_7F070457 = 2131166295;
            ID_7F070458 = 2131166296;
            ID_7F070459 = 2131166297;
            ID_7F07045A = 2131166298;
            ID_7F07045B = 2131166299;
            ID_7F07045F = 2131166303;
            ID_7F070463 = 2131166307;
            ID_7F070464 = 2131166308;
            ID_7F070469 = 2131166313;
            ID_7F07046E = 2131166318;
            ID_7F070477 = 2131166327;
            ID_7F070478 = 2131166328;
            ID_7F07047B = 2131166331;
            ID_7F07047D = 2131166333;
            ID_7F07047E = 2131166334;
            ID_7F0704A7 = 2131166375;
            ID_7F0704A8 = 2131166376;
            ID_7F0704A9 = 2131166377;
            ID_7F0704AA = 2131166378;
            ID_7F0704AC = 2131166380;
            ID_7F0704AD = 2131166381;
            ID_7F0704AE = 2131166382;
            ID_7F0704AF = 2131166383;
            ID_7F0704B1 = 2131166385;
            ID_7F0704B2 = 2131166386;
            ID_7F0704B3 = 2131166387;
            ID_7F0704D0 = 2131166416;
            ID_7F0704D1 = 2131166417;
            ID_7F0704D3 = 2131166419;
            ID_7F0704D7 = 2131166423;
            ID_7F0704D8 = 2131166424;
            ID_7F0704D9 = 2131166425;
            ID_7F0704E4 = 2131166436;
            ID_7F0704E5 = 2131166437;
            ID_7F0704E6 = 2131166438;
            ID_7F0704E7 = 2131166439;
            ID_7F0704E8 = 2131166440;
            ID_7F0704E9 = 2131166441;
            ID_7F0704F7 = 2131166455;
            ID_7F0704F8 = 2131166456;
            ID_7F0704FF = 2131166463;
            ID_7F070500 = 2131166464;
            ID_7F070502 = 2131166466;
            ID_7F070515 = 2131166485;
            ID_7F070521 = 2131166497;
            ID_7F07052A = 2131166506;
            ID_7F07052C = 2131166508;
            ID_7F070532 = 2131166514;
            ID_7F070533 = 2131166515;
            ID_7F070534 = 2131166516;
            ID_7F070536 = 2131166518;
            ID_7F070539 = 2131166521;
            ID_7F07053C = 2131166524;
            ID_7F07053D = 2131166525;
            ID_7F07053E = 2131166526;
            ID_7F07053F = 2131166527;
            ID_7F070544 = 2131166532;
            ID_7F070549 = 2131166537;
        }

        /**
         * As in ResourceIdGroupB, this constructor is private so that no instances can be created.
         */
        private ResourceIdGroupA() {}
    }
}

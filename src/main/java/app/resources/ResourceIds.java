package app.resources;

/**
 * Holds only static int constants grouped into nested classes, with no state and no behavior. Each
 * nested class keeps its values under its own upper 16 bits: 0x7f01 for AttrIds, 0x7f02 for
 * DrawableIds and 0x7f04 for AttrIds2. So no value given here equals a value from another nested
 * class. Fields declared with an initializer are constant expressions, and javac copies their
 * values into every class that reads them. A caller compiled against AttrIds.a = 0x7f010000 keeps
 * that number until the caller itself is recompiled, so changing a value here needs all readers
 * rebuilt with it.
 */
public final class ResourceIds {

    /**
     * Private and empty so the holder cannot be instantiated; every use goes through the static
     * members.
     */
    private ResourceIds() {

    }

    /**
     * Attribute IDs from 0x7f010000 to 0x7f01002c. Every field has an initializer, so each one is
     * a compile-time constant that can appear as a switch case label and is inlined at the point
     * of use.
     */
    public static final class AttrIds {
        /**
         * Private constructor blocks instantiation, the same as for the outer class.
         */
        private AttrIds() {}
        /**
         * a through l run from 0x7f010000 to 0x7f01000b in letter order, one step per letter, so
         * here the low bits match the letter's position counting a as 0.
         */
        public static final int a = 0x7f010000;
        public static final int b = 0x7f010001;
        public static final int c = 0x7f010002;
        public static final int d = 0x7f010003;
        public static final int e = 0x7f010004;
        public static final int f = 0x7f010005;
        public static final int g = 0x7f010006;
        public static final int h = 0x7f010007;
        public static final int i = 0x7f010008;
        public static final int j = 0x7f010009;
        public static final int k = 0x7f01000a;
        public static final int l = 0x7f01000b;
        /**
         * The sequence breaks here: l is 0x7f01000b and m is 0x7f01000d, and no field in this
         * class holds 0x7f01000c. A value for a new entry therefore cannot be worked out by
         * counting from its neighbor.
         */
        public static final int m = 0x7f01000d;
        public static final int n = 0x7f01000e;
        public static final int o = 0x7f01000f;
        public static final int p = 0x7f010010;
        public static final int q = 0x7f010011;
        public static final int r = 0x7f010012;
        public static final int s = 0x7f010013;
        public static final int t = 0x7f010014;
        public static final int u = 0x7f010015;
        public static final int v = 0x7f010016;
        public static final int w = 0x7f010017;
        public static final int x = 0x7f010018;
        public static final int y = 0x7f010019;
        public static final int z = 0x7f01001a;
        public static final int A = 0x7f01001b;
        public static final int B = 0x7f01001c;
        /**
         * Another jump: B is 0x7f01001c and C is 0x7f01002a, so the three values from here to E
         * are not contiguous with the rest.
         */
        public static final int C = 0x7f01002a;
        public static final int D = 0x7f01002b;
        public static final int E = 0x7f01002c;
    }

    /**
     * Fifteen drawable IDs from 0x7f020000 to 0x7f02000e with no gaps. The low bits equal the
     * letter's position counting a as 0, so o, the fifteenth letter, is 0x7f020000 + 14 =
     * 0x7f02000e. Fields with an initializer are inlined constants; the blank ones are filled in
     * by the static block below.
     */
    public static final class DrawableIds {
        private DrawableIds() {}

        /**
         * Constant expression: it can be a switch case label and is copied into callers at compile
         * time.
         */
        public static final int a = 0x7f020000;
        /**
         * Blank final: the compiler requires exactly one assignment to it, which the static block
         * makes. A caller reading it loads the value at run time, and that read first triggers
         * initialization of DrawableIds.
         */
        public static final int b;
        public static final int c;
        public static final int d = 0x7f020003;
        public static final int e = 0x7f020004;
        public static final int f = 0x7f020005;
        public static final int g = 0x7f020006;
        public static final int h;
        public static final int i;
        public static final int j;
        public static final int k = 0x7f02000a;
        public static final int l = 0x7f02000b;
        public static final int m = 0x7f02000c;
        public static final int n;
        public static final int o;

        // Assigned at class initialization, so these values are not inlined as compile-time constants.
        static {
            // Each blank final must be assigned exactly once by the end of this block, or the
            // class does not compile. b, c, h, i, j, n and o are not constant expressions, so none
            // of them can be a switch case label in another class. A change to one of these values
            // reaches readers without recompiling them.
            b = 0x7f020001;
            c = 0x7f020002;
            h = 0x7f020007;
            i = 0x7f020008;
            j = 0x7f020009;
            n = 0x7f02000d;
            o = 0x7f02000e;
        }
    }

    /**
     * Attribute IDs from 0x7f040000 to 0x7f04045d. Names run A to Z and then a to l, each with
     * suffixes 0 to 9, a and b, but declaration order is not value order. Within one suffix,
     * values rise from A to Z; for example A1 is 0x7f0400a3, B1 0x7f0400a4 and C1 0x7f0400a5. The
     * lower-case names start their own, lower run.
     */
    public static final class AttrIds2 {
        public static final int A = 0x7f04001a;
        public static final int A0 = 0x7f040061;
        public static final int A1 = 0x7f0400a3;
        public static final int A2 = 0x7f0400e0;
        public static final int A3 = 0x7f04015a;
        public static final int A4 = 0x7f0401a7;
        public static final int A5 = 0x7f0401f7;
        public static final int A6 = 0x7f040266;
        public static final int A7 = 0x7f0402be;
        /**
         * Declared without an initializer, so unlike its neighbors it is not a compile-time
         * constant. Readers fetch it at run time, and it cannot be used as a switch case label.
         */
        public static final int A8;
        public static final int A9 = 0x7f0403a9;
        public static final int Aa = 0x7f0403e7;
        public static final int Ab = 0x7f04043b;
        public static final int B = 0x7f04001b;
        public static final int B0 = 0x7f04006c;
        public static final int B1 = 0x7f0400a4;
        public static final int B2 = 0x7f0400e1;
        public static final int B3 = 0x7f04015b;
        public static final int B4 = 0x7f0401a8;
        public static final int B5 = 0x7f0401f8;
        public static final int B6 = 0x7f040267;
        public static final int B7 = 0x7f0402bf;
        public static final int B8;
        public static final int B9 = 0x7f0403aa;
        public static final int Ba = 0x7f0403e8;
        public static final int Bb = 0x7f04045b;
        public static final int C = 0x7f04001c;
        /**
         * Same as A8: with no initializer, this field is neither inlined into callers nor usable
         * as a case label, even though neighbors such as B0 (0x7f04006c) are both.
         */
        public static final int C0;
        public static final int C1 = 0x7f0400a5;
        public static final int C2 = 0x7f0400e2;
        public static final int C3 = 0x7f04015c;
        public static final int C4 = 0x7f0401a9;
        public static final int C5 = 0x7f0401f9;
        public static final int C6 = 0x7f040268;
        public static final int C7 = 0x7f0402c0;
        public static final int C8;
        public static final int C9 = 0x7f0403ab;
        public static final int Ca = 0x7f0403ea;
        public static final int Cb = 0x7f04045c;
        /**
         * D is 0x7f04001d, one above C's 0x7f04001c, but J is 0x7f040025 right after I's
         * 0x7f040022. Bare upper-case names are ordered by value and have gaps between them.
         */
        public static final int D = 0x7f04001d;
        public static final int D0;
        public static final int D1 = 0x7f0400a6;
        public static final int D2 = 0x7f0400e3;
        public static final int D3 = 0x7f040160;
        public static final int D4 = 0x7f0401aa;
        public static final int D5 = 0x7f0401fa;
        public static final int D6 = 0x7f040269;
        public static final int D7 = 0x7f0402c1;
        public static final int D8;
        public static final int D9 = 0x7f0403ac;
        public static final int Da = 0x7f0403eb;
        /**
         * Db, 0x7f04045d, is the highest value given in this class.
         */
        public static final int Db = 0x7f04045d;
        public static final int E = 0x7f04001e;
        public static final int E0;
        public static final int E1 = 0x7f0400a7;
        public static final int E2 = 0x7f0400e4;
        public static final int E3 = 0x7f040161;
        public static final int E4 = 0x7f0401ab;
        public static final int E5 = 0x7f0401fb;
        public static final int E6 = 0x7f04026a;
        /**
         * E7 is 0x7f0402ca while D7 is 0x7f0402c1. Values under one suffix rise with the letter
         * but are not always one apart, so the next value cannot be found by adding one.
         */
        public static final int E7 = 0x7f0402ca;
        public static final int E8 = 0x7f04036a;
        public static final int E9 = 0x7f0403ad;
        public static final int Ea = 0x7f0403ec;
        public static final int F = 0x7f04001f;
        public static final int F0;
        public static final int F1 = 0x7f0400a8;
        public static final int F2 = 0x7f0400e5;
        public static final int F3;
        public static final int F4 = 0x7f0401ac;
        public static final int F5 = 0x7f0401fc;
        public static final int F6 = 0x7f04026c;
        public static final int F7 = 0x7f0402cb;
        public static final int F8 = 0x7f04036b;
        public static final int F9 = 0x7f0403ae;
        public static final int Fa = 0x7f0403ee;
        public static final int G = 0x7f040020;
        public static final int G0 = 0x7f040071;
        public static final int G1 = 0x7f0400a9;
        public static final int G2 = 0x7f0400e6;
        public static final int G3 = 0x7f040164;
        public static final int G4 = 0x7f0401ad;
        public static final int G5 = 0x7f0401fd;
        public static final int G6;
        public static final int G7 = 0x7f0402cc;
        public static final int G8 = 0x7f04036c;
        public static final int G9 = 0x7f0403af;
        public static final int Ga = 0x7f0403ef;
        public static final int H = 0x7f040021;
        public static final int H0 = 0x7f040072;
        public static final int H1 = 0x7f0400aa;
        public static final int H2 = 0x7f0400e7;
        public static final int H3;
        public static final int H4 = 0x7f0401ae;
        public static final int H5 = 0x7f0401fe;
        public static final int H6 = 0x7f04026e;
        public static final int H7 = 0x7f0402d5;
        public static final int H8 = 0x7f04036d;
        public static final int H9 = 0x7f0403b0;
        public static final int Ha = 0x7f0403f0;
        public static final int I = 0x7f040022;
        public static final int I0 = 0x7f040073;
        public static final int I1;
        public static final int I2 = 0x7f0400e8;
        public static final int I3;
        public static final int I4 = 0x7f0401af;
        public static final int I5 = 0x7f0401ff;
        public static final int I6 = 0x7f04026f;
        public static final int I7 = 0x7f0402d6;
        public static final int I8 = 0x7f04036e;
        public static final int I9 = 0x7f0403b1;
        public static final int Ia = 0x7f0403f2;
        public static final int J = 0x7f040025;
        public static final int J0 = 0x7f040074;
        public static final int J1 = 0x7f0400ac;
        public static final int J2 = 0x7f0400e9;
        public static final int J3 = 0x7f040167;
        public static final int J4 = 0x7f0401b1;
        public static final int J5 = 0x7f040200;
        public static final int J6 = 0x7f040270;
        public static final int J7 = 0x7f0402d7;
        public static final int J8 = 0x7f04036f;
        public static final int J9 = 0x7f0403b2;
        public static final int Ja = 0x7f0403f3;
        public static final int K = 0x7f040026;
        public static final int K0 = 0x7f040075;
        public static final int K1 = 0x7f0400ad;
        public static final int K2 = 0x7f0400eb;
        public static final int K3 = 0x7f040168;
        public static final int K4 = 0x7f0401b7;
        public static final int K5 = 0x7f040201;
        public static final int K6 = 0x7f040271;
        public static final int K7 = 0x7f0402d8;
        public static final int K8 = 0x7f040371;
        public static final int K9 = 0x7f0403b3;
        public static final int Ka = 0x7f0403f4;
        public static final int L;
        public static final int L0 = 0x7f040076;
        public static final int L1 = 0x7f0400ae;
        public static final int L2 = 0x7f0400ef;
        public static final int L3 = 0x7f040169;
        public static final int L4 = 0x7f0401b8;
        public static final int L5 = 0x7f040202;
        public static final int L6;
        public static final int L7 = 0x7f0402d9;
        public static final int L8 = 0x7f04037a;
        public static final int L9;
        public static final int La = 0x7f0403f5;
        public static final int M = 0x7f040028;
        public static final int M0 = 0x7f040077;
        public static final int M1;
        public static final int M2 = 0x7f0400f0;
        public static final int M3 = 0x7f04016a;
        public static final int M4 = 0x7f0401b9;
        public static final int M5 = 0x7f040203;
        public static final int M6;
        public static final int M7 = 0x7f0402da;
        public static final int M8 = 0x7f04037b;
        public static final int M9 = 0x7f0403b5;
        public static final int Ma = 0x7f0403f6;
        public static final int N = 0x7f040029;
        public static final int N0 = 0x7f040078;
        public static final int N1 = 0x7f0400b0;
        public static final int N2 = 0x7f0400f1;
        public static final int N3 = 0x7f04016b;
        public static final int N4 = 0x7f0401ba;
        public static final int N5 = 0x7f040204;
        public static final int N6 = 0x7f040274;
        public static final int N7 = 0x7f0402db;
        public static final int N8 = 0x7f04037c;
        public static final int N9 = 0x7f0403b6;
        public static final int Na = 0x7f0403f7;
        public static final int O = 0x7f04002a;
        public static final int O0 = 0x7f040079;
        public static final int O1 = 0x7f0400b4;
        public static final int O2 = 0x7f0400f2;
        public static final int O3 = 0x7f04016c;
        public static final int O4 = 0x7f0401bb;
        public static final int O5 = 0x7f040205;
        public static final int O6;
        public static final int O7 = 0x7f0402dc;
        public static final int O8 = 0x7f04037d;
        public static final int O9 = 0x7f0403b7;
        public static final int Oa = 0x7f0403f8;
        public static final int P = 0x7f04002b;
        public static final int P0 = 0x7f04007a;
        public static final int P1 = 0x7f0400b5;
        public static final int P2 = 0x7f0400f3;
        public static final int P3 = 0x7f04016d;
        public static final int P4 = 0x7f0401bc;
        public static final int P5 = 0x7f040206;
        public static final int P6 = 0x7f040276;
        public static final int P7 = 0x7f0402dd;
        public static final int P8 = 0x7f04037e;
        public static final int P9 = 0x7f0403bc;
        public static final int Pa = 0x7f0403f9;
        public static final int Q = 0x7f04002f;
        public static final int Q0 = 0x7f04007b;
        public static final int Q1 = 0x7f0400b6;
        public static final int Q2 = 0x7f0400f4;
        public static final int Q3 = 0x7f04016e;
        public static final int Q4 = 0x7f0401bd;
        public static final int Q5 = 0x7f040207;
        public static final int Q6 = 0x7f040277;
        public static final int Q7 = 0x7f0402de;
        public static final int Q8 = 0x7f04037f;
        public static final int Q9 = 0x7f0403bd;
        public static final int Qa = 0x7f0403fa;
        public static final int R;
        public static final int R0 = 0x7f04007e;
        public static final int R1 = 0x7f0400b7;
        public static final int R2 = 0x7f0400f5;
        public static final int R3 = 0x7f04016f;
        public static final int R4 = 0x7f0401be;
        public static final int R5 = 0x7f040208;
        public static final int R6 = 0x7f040278;
        public static final int R7 = 0x7f0402df;
        public static final int R8;
        public static final int R9 = 0x7f0403be;
        public static final int Ra = 0x7f0403fb;
        public static final int S = 0x7f040033;
        public static final int S0 = 0x7f04007f;
        public static final int S1 = 0x7f0400b8;
        public static final int S2 = 0x7f0400f6;
        public static final int S3 = 0x7f040170;
        public static final int S4 = 0x7f0401bf;
        public static final int S5 = 0x7f040209;
        public static final int S6 = 0x7f040279;
        /**
         * S7 jumps to 0x7f0402fe from R7's 0x7f0402df, another place where a sequence cannot be
         * extended by counting.
         */
        public static final int S7 = 0x7f0402fe;
        public static final int S8;
        public static final int S9 = 0x7f0403bf;
        public static final int Sa = 0x7f0403fc;
        public static final int T = 0x7f040034;
        public static final int T0 = 0x7f040080;
        public static final int T1 = 0x7f0400b9;
        public static final int T2 = 0x7f0400f7;
        public static final int T3 = 0x7f040171;
        public static final int T4 = 0x7f0401c0;
        public static final int T5 = 0x7f04020c;
        public static final int T6 = 0x7f04027a;
        public static final int T7 = 0x7f0402ff;
        public static final int T8;
        public static final int T9 = 0x7f0403c0;
        public static final int Ta = 0x7f0403fd;
        public static final int U;
        public static final int U0 = 0x7f040081;
        public static final int U1 = 0x7f0400ba;
        public static final int U2 = 0x7f0400f8;
        public static final int U3 = 0x7f040172;
        public static final int U4 = 0x7f0401c1;
        public static final int U5 = 0x7f04020d;
        public static final int U6 = 0x7f04027b;
        public static final int U7;
        public static final int U8;
        public static final int U9 = 0x7f0403c1;
        public static final int Ua = 0x7f0403fe;
        public static final int V = 0x7f040038;
        public static final int V0 = 0x7f040082;
        public static final int V1 = 0x7f0400bb;
        public static final int V2 = 0x7f0400f9;
        public static final int V3 = 0x7f040173;
        public static final int V4 = 0x7f0401c2;
        public static final int V5 = 0x7f04020e;
        public static final int V6;
        public static final int V7 = 0x7f040302;
        public static final int V8;
        public static final int V9 = 0x7f0403c2;
        public static final int Va = 0x7f040402;
        public static final int W = 0x7f040039;
        public static final int W0 = 0x7f040083;
        public static final int W1 = 0x7f0400bc;
        public static final int W2 = 0x7f0400fa;
        public static final int W3 = 0x7f040174;
        public static final int W4 = 0x7f0401c3;
        public static final int W5 = 0x7f04020f;
        public static final int W6;
        public static final int W7 = 0x7f040303;
        public static final int W8 = 0x7f040385;
        public static final int W9 = 0x7f0403c3;
        public static final int Wa = 0x7f040403;
        public static final int X = 0x7f04003a;
        public static final int X0 = 0x7f040084;
        public static final int X1 = 0x7f0400bd;
        public static final int X2 = 0x7f040100;
        public static final int X3 = 0x7f040175;
        public static final int X4 = 0x7f0401c4;
        public static final int X5 = 0x7f040210;
        public static final int X6;
        public static final int X7 = 0x7f040304;
        public static final int X8 = 0x7f040386;
        public static final int X9 = 0x7f0403c4;
        public static final int Xa;
        public static final int Y = 0x7f04003b;
        public static final int Y0 = 0x7f040085;
        public static final int Y1 = 0x7f0400be;
        public static final int Y2 = 0x7f040101;
        public static final int Y3 = 0x7f040176;
        public static final int Y4 = 0x7f0401c7;
        public static final int Y5 = 0x7f040211;
        public static final int Y6;
        public static final int Y7 = 0x7f040305;
        public static final int Y8 = 0x7f040387;
        public static final int Y9 = 0x7f0403c5;
        public static final int Ya = 0x7f040405;
        public static final int Z = 0x7f04003c;
        public static final int Z0 = 0x7f040086;
        public static final int Z1 = 0x7f0400bf;
        public static final int Z2 = 0x7f040102;
        public static final int Z3 = 0x7f040177;
        public static final int Z4 = 0x7f0401c8;
        public static final int Z5 = 0x7f040214;
        public static final int Z6 = 0x7f040281;
        public static final int Z7 = 0x7f040306;
        public static final int Z8 = 0x7f04038a;
        public static final int Z9 = 0x7f0403c6;
        public static final int Za = 0x7f040406;
        /**
         * This is the lowest value in the class, 0x7f040000, even though it is declared after
         * every upper-case name. The bare lower-case names a to l run from 0x7f040000 to
         * 0x7f04000b in letter order, below A's 0x7f04001a.
         */
        public static final int a = 0x7f040000;
        /**
         * a0 is 0x7f04003f, lower than A0's 0x7f040061. The rise with the letter only holds within
         * the upper-case run and within the lower-case run, not across the two.
         */
        public static final int a0 = 0x7f04003f;
        public static final int a1 = 0x7f040087;
        public static final int a2 = 0x7f0400c0;
        public static final int a3 = 0x7f040103;
        public static final int a4 = 0x7f040178;
        public static final int a5 = 0x7f0401c9;
        public static final int a6 = 0x7f040215;
        public static final int a7 = 0x7f040282;
        public static final int a8 = 0x7f04030d;
        public static final int a9 = 0x7f04038e;
        public static final int aa = 0x7f0403c7;
        public static final int ab;
        public static final int b = 0x7f040001;
        public static final int b0 = 0x7f040040;
        public static final int b1 = 0x7f040088;
        public static final int b2 = 0x7f0400c1;
        public static final int b3 = 0x7f040104;
        public static final int b4 = 0x7f040179;
        public static final int b5 = 0x7f0401ca;
        public static final int b6 = 0x7f040216;
        public static final int b7 = 0x7f040283;
        public static final int b8 = 0x7f040311;
        public static final int b9 = 0x7f04038f;
        public static final int ba;
        public static final int bb = 0x7f040408;
        public static final int c = 0x7f040002;
        public static final int c0 = 0x7f040041;
        public static final int c1 = 0x7f040089;
        public static final int c2 = 0x7f0400c2;
        public static final int c3 = 0x7f040105;
        public static final int c4 = 0x7f04017a;
        public static final int c5 = 0x7f0401cb;
        public static final int c6 = 0x7f040217;
        public static final int c7 = 0x7f040285;
        public static final int c8 = 0x7f040322;
        public static final int c9 = 0x7f040390;
        public static final int ca = 0x7f0403c9;
        public static final int cb = 0x7f04040d;
        public static final int d = 0x7f040003;
        public static final int d0 = 0x7f040042;
        public static final int d1 = 0x7f04008a;
        public static final int d2 = 0x7f0400c3;
        public static final int d3 = 0x7f04011f;
        public static final int d4 = 0x7f04017b;
        public static final int d5 = 0x7f0401cc;
        public static final int d6 = 0x7f040218;
        public static final int d7 = 0x7f040286;
        public static final int d8 = 0x7f040323;
        public static final int d9 = 0x7f040391;
        public static final int da = 0x7f0403ca;
        public static final int db = 0x7f04040e;
        public static final int e = 0x7f040004;
        public static final int e0 = 0x7f040043;
        public static final int e1 = 0x7f04008b;
        public static final int e2;
        public static final int e3 = 0x7f040122;
        public static final int e4 = 0x7f04017c;
        public static final int e5 = 0x7f0401cd;
        public static final int e6 = 0x7f040219;
        public static final int e7 = 0x7f040289;
        public static final int e8 = 0x7f040324;
        public static final int e9 = 0x7f040392;
        public static final int ea = 0x7f0403cb;
        public static final int eb = 0x7f04040f;
        public static final int f = 0x7f040005;
        public static final int f0 = 0x7f040044;
        public static final int f1 = 0x7f04008c;
        public static final int f2;
        public static final int f3 = 0x7f040123;
        public static final int f4 = 0x7f04017d;
        public static final int f5 = 0x7f0401cf;
        public static final int f6 = 0x7f040244;
        public static final int f7 = 0x7f04028a;
        public static final int f8 = 0x7f04032a;
        public static final int f9 = 0x7f040393;
        public static final int fa = 0x7f0403cc;
        public static final int fb = 0x7f040410;
        public static final int g = 0x7f040006;
        public static final int g0 = 0x7f040045;
        public static final int g1 = 0x7f04008d;
        public static final int g2 = 0x7f0400c6;
        public static final int g3 = 0x7f040124;
        public static final int g4 = 0x7f04017e;
        public static final int g5 = 0x7f0401d0;
        public static final int g6 = 0x7f04024d;
        public static final int g7;
        public static final int g8 = 0x7f04032b;
        public static final int g9 = 0x7f040394;
        public static final int ga = 0x7f0403cd;
        public static final int gb = 0x7f040411;
        public static final int h = 0x7f040007;
        public static final int h0 = 0x7f040046;
        public static final int h1 = 0x7f04008e;
        public static final int h2 = 0x7f0400c7;
        public static final int h3 = 0x7f040125;
        public static final int h4 = 0x7f04017f;
        public static final int h5 = 0x7f0401d1;
        public static final int h6 = 0x7f04024e;
        public static final int h7 = 0x7f04029e;
        public static final int h8 = 0x7f04032c;
        public static final int h9 = 0x7f040395;
        public static final int ha = 0x7f0403ce;
        public static final int hb = 0x7f040412;
        public static final int i = 0x7f040008;
        public static final int i0 = 0x7f040047;
        public static final int i1 = 0x7f04008f;
        public static final int i2;
        public static final int i3 = 0x7f040127;
        public static final int i4 = 0x7f040180;
        public static final int i5 = 0x7f0401d2;
        public static final int i6 = 0x7f040250;
        public static final int i7 = 0x7f04029f;
        public static final int i8 = 0x7f04032d;
        public static final int i9 = 0x7f040396;
        public static final int ia = 0x7f0403cf;
        public static final int ib = 0x7f040413;
        public static final int j = 0x7f040009;
        public static final int j0 = 0x7f040048;
        public static final int j1 = 0x7f040090;
        public static final int j2 = 0x7f0400c9;
        public static final int j3 = 0x7f040130;
        public static final int j4;
        public static final int j5 = 0x7f0401d3;
        public static final int j6 = 0x7f040251;
        public static final int j7 = 0x7f0402a0;
        public static final int j8 = 0x7f040343;
        public static final int j9 = 0x7f040397;
        public static final int ja = 0x7f0403d0;
        public static final int jb;
        public static final int k = 0x7f04000a;
        public static final int k0 = 0x7f040049;
        public static final int k1 = 0x7f040091;
        public static final int k2 = 0x7f0400ca;
        public static final int k3 = 0x7f040131;
        public static final int k4 = 0x7f040182;
        public static final int k5 = 0x7f0401d4;
        public static final int k6 = 0x7f040254;
        public static final int k7 = 0x7f0402a1;
        public static final int k8 = 0x7f040344;
        public static final int k9 = 0x7f040398;
        public static final int ka = 0x7f0403d1;
        public static final int kb = 0x7f04041c;
        public static final int l = 0x7f04000b;
        public static final int l0 = 0x7f04004e;
        public static final int l1 = 0x7f040092;
        public static final int l2 = 0x7f0400cb;
        public static final int l3 = 0x7f040132;
        public static final int l4 = 0x7f040183;
        public static final int l5 = 0x7f0401d5;
        public static final int l6 = 0x7f040255;
        public static final int l7;
        public static final int l8 = 0x7f040345;
        public static final int l9 = 0x7f04039a;
        public static final int la = 0x7f0403d2;
    }
}

/*
 * Holds integer identifiers as public static final int fields grouped into nested classes, and in
 * IntValues also small numbers and int arrays built in a static initializer. No methods run here;
 * the only work is field initialization. Fields with an initializer in their declaration are
 * constant variables, so classes that read them get the value when they are compiled and never
 * initialize this class. Fields assigned in a static block are read at run time and trigger that
 * nested class's initialization on first access. In every nested class except IntValues the top
 * byte of each value is 0x7f and the second byte is the same throughout the class, so bits 16 to
 * 23 show which class a value came from.
 */
package app.resources;

/**
 * Works only as a namespace: it declares no fields of its own, and every value is reached through
 * a nested class, as in ResourceIds.AttrIds.a or ResourceIds.Layout.D.
 */
public final class ResourceIds {

    /**
     * This private constructor is the only one, so no code outside ResourceIds can create an
     * instance, and with the class final it cannot be subclassed either; nothing here needs an
     * instance because every member is static.
     */
    private ResourceIds() {

    }

    /**
     * Every value has the form 0x7f01nnnn, so the second byte 0x01 is shared by the whole class.
     * The 31 fields are not one unbroken run: l is 0x7f01000b and m is 0x7f01000d, and B is
     * 0x7f01001c while C is 0x7f01002a. A value therefore cannot be worked out from a letter's
     * place in the alphabet, and any code that maps these values back to names needs the table as
     * written.
     */
    public static final class AttrIds {
        /**
         * The private empty constructor stops instances from being created; the class is only a
         * holder for static constants.
         */
        private AttrIds() {}
        /**
         * Lowest value in the class, with low 16 bits of zero; a through l run 0x7f010000 to
         * 0x7f01000b with a step of one, so for those twelve letters the low bits equal the
         * letter's zero-based position (f is position 5 and holds 0x7f010005).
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
         * The run breaks here: l holds 0x7f01000b and m holds 0x7f01000d, so no field in this
         * class holds 0x7f01000c, and from m on the low bits are one more than the letter's
         * position (m is position 12 and holds 0x0d).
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
        /**
         * A follows z with no gap, 0x7f01001a then 0x7f01001b, so the lowercase letters flow
         * straight into the uppercase ones in value order.
         */
        public static final int A = 0x7f01001b;
        public static final int B = 0x7f01001c;
        /**
         * Second break: B is 0x7f01001c and C jumps to 0x7f01002a, so the 13 values 0x7f01001d
         * through 0x7f010029 have no field here; C, D and E then resume a step of one up to
         * 0x7f01002c.
         */
        public static final int C = 0x7f01002a;
        public static final int D = 0x7f01002b;
        public static final int E = 0x7f01002c;
    }

    /**
     * The 15 fields a through o cover 0x7f020000 to 0x7f02000e with no gap, so here each letter's
     * zero-based position equals its low bits: o is the fifteenth letter, position 14, and holds
     * 0x7f02000e. Some fields have inline values and the rest are set in the static block below;
     * both kinds hold the same sort of value, but only the inline ones are constant variables.
     */
    public static final class DrawableIds {
        /**
         * Private so the class is never instantiated; all access goes through the static fields.
         */
        private DrawableIds() {}

        /**
         * A constant variable: a switch statement elsewhere may use DrawableIds.a as a case label,
         * while DrawableIds.b cannot be used that way because its value is only fixed when the
         * static block runs.
         */
        public static final int a = 0x7f020000;
        /**
         * A blank final: Java requires it to be assigned exactly once before class initialization
         * completes, and the static block below gives it 0x7f020001, the value that fits between a
         * and d.
         */
        public static final int b;
        public static final int c;
        public static final int d = 0x7f020003;
        public static final int e = 0x7f020004;
        public static final int f = 0x7f020005;
        public static final int g = 0x7f020006;
        /**
         * h, i and j are blank finals filled in by the static block with 0x7f020007 to 0x7f020009,
         * keeping the run from g at 0x7f020006 to k at 0x7f02000a unbroken.
         */
        public static final int h;
        public static final int i;
        public static final int j;
        public static final int k = 0x7f02000a;
        public static final int l = 0x7f02000b;
        public static final int m = 0x7f02000c;
        /**
         * n and o are the two highest values in the class, 0x7f02000d and 0x7f02000e, and both
         * come from the static block.
         */
        public static final int n;
        public static final int o;

        // Assigned at class initialization, so these values are not inlined as compile-time constants.
        static {
            // These assignments run once, the first time any code reads one of the blank finals;
            // reading an inline field such as a does not run them. Each field is assigned once and
            // none reads another, so their order inside the block does not matter.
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
     * Values have the form 0x7f04nnnn. The letter-named fields are declared in name order
     * (uppercase, then lowercase, each letter followed by its digit and letter suffixes), and that
     * order does not follow the values: A is 0x7f04001a, A0 is 0x7f040061 and a is 0x7f040000. The
     * ID_ fields at the end spell their value in hex in the name and are written in decimal.
     * Lookups must go by name; the position of a field in this list tells nothing about its value.
     */
    public static final class AttrIds2 {
        public static final int A = 0x7f04001a;
        /**
         * The digit-0 column starts at 0x7f040061 and is not one unbroken run: B0 is 0x7f04006c,
         * eleven above A0, while G0 to Z0 mostly rise by one (G0 0x71, H0 0x72, I0 0x73).
         */
        public static final int A0 = 0x7f040061;
        public static final int A1 = 0x7f0400a3;
        public static final int A2 = 0x7f0400e0;
        public static final int A3 = 0x7f04015a;
        public static final int A4 = 0x7f0401a7;
        public static final int A5 = 0x7f0401f7;
        public static final int A6 = 0x7f040266;
        public static final int A7 = 0x7f0402be;
        public static final int A8;
        public static final int A9 = 0x7f0403a9;
        public static final int Aa = 0x7f0403e7;
        public static final int Ab = 0x7f04043b;
        /**
         * B is 0x7f04001b, one above A; the bare uppercase letters rise by one from A to I, then J
         * is 0x7f040025, so 0x23 and 0x24 fall between them.
         */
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
        public static final int Db = 0x7f04045d;
        public static final int E = 0x7f04001e;
        public static final int E0;
        public static final int E1 = 0x7f0400a7;
        public static final int E2 = 0x7f0400e4;
        public static final int E3 = 0x7f040161;
        public static final int E4 = 0x7f0401ab;
        public static final int E5 = 0x7f0401fb;
        public static final int E6 = 0x7f04026a;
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
        /**
         * J at 0x7f040025 and K at 0x7f040026 resume the bare-letter run after the step over 0x23
         * and 0x24.
         */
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
        /**
         * ID_7F040027 further down holds 0x7f040027, the value between this K at 0x7f040026 and M
         * at 0x7f040028.
         */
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
        /**
         * M is 0x7f040028 and N 0x7f040029, continuing one step above ID_7F040027.
         */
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
        /**
         * Q is 0x7f04002f while P is 0x7f04002b; ID_7F040030 below holds the value right after Q,
         * so the bare letters and the ID_ fields interleave in value order.
         */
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
        /**
         * V through Z are 0x7f040038 to 0x7f04003c; IntValues.attrGroupFourteenth lists exactly
         * these five values, 2130968632 to 2130968636, as its entries 1 to 5 (2130968632 =
         * 2130968576 + 56 = 0x7f040038).
         */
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
         * a holds the lowest value in this class, 0x7f040000 = 2130968576;
         * IntValues.attrGroupFifteenth lists it as its third entry, right after its two values
         * below 0x7f000000.
         */
        public static final int a = 0x7f040000;
        /**
         * a0 is 0x7f04003f = 2130968639, which is also the first entry of IntValues.attrGroupFirst
         * and attrGroupSecond, so those arrays hold values drawn from this class.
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
        /**
         * c0 through f0 are 0x7f040041 to 0x7f040044 = 2130968641 to 2130968644, the four entries
         * of IntValues.attrGroupFortyThird in the same order.
         */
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
        /**
         * l ends the lowercase run at 0x7f04000b; the next value, 0x7f04000c, is held by
         * ID_7F04000C below.
         */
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
        /**
         * The suffix after ID_ is the value in hex: 0x7F04000C = 0x7F040000 + 12 = 2130968576 + 12
         * = 2130968588. Writing the same number as hex in the name and decimal in the initializer
         * lets a reader match the two forms without converting.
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
         * ID_7F040027 = 2130968615 holds the value between K = 0x7f040026 and M = 0x7f040028, and
         * 2130968615 also appears in IntValues.attrGroupFifteenth.
         */
        public static final int ID_7F040027 = 2130968615;

        /**
         * ID_7F040030 = 2130968624 is one above Q = 0x7f04002f.
         */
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

        /**
         * From 0x7f040095 to 0x7f0400a2 the values form an unbroken run of 14 fields, sitting
         * between the digit-1 column's A1 = 0x7f0400a3 and the lower values.
         */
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

        /**
         * ID_7F040136 and ID_7F040137, 2130968886 and 2130968887, appear side by side in
         * IntValues.attrGroupFirst and also in attrGroupFifteenth.
         */
        public static final int ID_7F040136 = 2130968886;

        public static final int ID_7F040137 = 2130968887;

        public static final int ID_7F040138 = 2130968888;

        public static final int ID_7F040139 = 2130968889;

        public static final int ID_7F04013A = 2130968890;

        /**
         * The values of ID_7F040146, ID_7F040149, ID_7F04014B, ID_7F04014F, ID_7F040153 to
         * ID_7F040155 and ID_7F040157 (2130968902 up to 2130968919) appear in that order as
         * entries 6 to 13 of IntValues.attrGroupFourteenth.
         */
        public static final int ID_7F040146 = 2130968902;

        public static final int ID_7F040149 = 2130968905;

        public static final int ID_7F04014B = 2130968907;

        public static final int ID_7F04014F = 2130968911;

        /**
         * ID_7F040152 = 2130968914 = 0x7f040000 + 0x152 (338) is the only value in this stretch
         * that appears in IntValues.attrGroupTwentyNinth, not in attrGroupFourteenth.
         */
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

        /**
         * ID_7F040258 through ID_7F040265 are fourteen consecutive values, 2130969176 to
         * 2130969189; 2130969176 alone is listed in IntValues.attrGroupFourteenth,
         * attrGroupFiftyThird, attrGroupFiftyFourth and attrGroupSixtieth.
         */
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
         * ID_7F040300 = 2130969344 is listed in IntValues.attrGroupFifteenth; the letter-named
         * field T7 is 0x7f0402ff, one below it.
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

        /**
         * ID_7F04039B to ID_7F0403A8 = 2130969499 to 2130969512; the top eleven of them, from
         * 2130969502, are the first entries of IntValues.attrGroupSeventyThird.
         */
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

        /**
         * ID_7F0403B4 = 2130969524 = 2130968576 + 948 (0x3b4); IntValues.attrGroupSeventyThird
         * steps over exactly this value, listing 2130969523 and then 2130969525.
         */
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
         * Highest ID_ value in the class, 0x7f04043a = 2130969658; the lettered fields go higher,
         * up to Db = 0x7f04045d.
         */
        public static final int ID_7F04043A = 2130969658;

        /**
         * The private constructor may sit after the fields because Java does not order members; it
         * keeps the class from being instantiated.
         */
        private AttrIds2() {}
    }

    /**
     * Only four values, 0x7f050000, 0x7f050001, 0x7f050002 and 0x7f050005; 0x7f050003 and
     * 0x7f050004 have no field here.
     */
    public static final class LayoutIds {
        /**
         * 0x7F050000 = 0x7F000000 + 0x050000 = 2130706432 + 327680 = 2131034112, the base of this
         * class with low 16 bits of zero.
         */
        public static final int ID_7F050000 = 2131034112;

        public static final int ID_7F050001 = 2131034113;

        public static final int ID_7F050002 = 2131034114;

        /**
         * The last field skips two slots: 2131034117 = 2131034112 + 5.
         */
        public static final int ID_7F050005 = 2131034117;

        /**
         * Private constructor so the class is only used for its static constants.
         */
        private LayoutIds() {}
    }

    /**
     * Values have the form 0x7f06nnnn and are declared in ascending order; gaps are common, so a
     * neighbour cannot be found by adding one, for example ID_7F060004 is followed by ID_7F060007.
     */
    public static final class StringIds {
        /**
         * 0x7F060000 = 2130706432 + 0x060000 (393216) = 2131099648; every later field here adds
         * its low 16 bits to this number, e.g. ID_7F06001A = 2131099648 + 26 = 2131099674.
         */
        public static final int ID_7F060000 = 2131099648;

        public static final int ID_7F060001 = 2131099649;

        public static final int ID_7F060002 = 2131099650;

        public static final int ID_7F060003 = 2131099651;

        public static final int ID_7F060004 = 2131099652;

        /**
         * 0x7f060005 and 0x7f060006 have no field, so this run resumes at 2131099655.
         */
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

        /**
         * Step over 0x7f060019: ID_7F060018 = 2131099672 and ID_7F06001A = 2131099674.
         */
        public static final int ID_7F06001A = 2131099674;

        public static final int ID_7F06001B = 2131099675;

        /**
         * Jump from 0x7f06001b to 0x7f060028, thirteen values above the previous field.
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

        /**
         * A long unbroken run starts here: ID_7F06005E through ID_7F060089 cover 2131099742 to
         * 2131099785, 44 consecutive values.
         */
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

        /**
         * ID_7F060089 = 2131099785 is followed by ID_7F060090 = 2131099792, so 0x8a to 0x8f have
         * no field.
         */
        public static final int ID_7F060090 = 2131099792;

        public static final int ID_7F060091 = 2131099793;

        public static final int ID_7F060095 = 2131099797;

        public static final int ID_7F060096 = 2131099798;

        /**
         * The largest jump in the class: from 0x7f060096 = 2131099798 to 0x7f0600d9 = 2131099865,
         * 67 values higher.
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

        /**
         * 0x7f0600f5 has no field: ID_7F0600F4 = 2131099892 and ID_7F0600F6 = 2131099894.
         */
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

        /**
         * Jump from 0x7f06012a to 0x7f060138; the run then climbs one by one to 0x7f06013f.
         */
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

        /**
         * The two highest values in this class, 2131100018 and 2131100019 = 0x7f060172 and
         * 0x7f060173.
         */
        public static final int ID_7F060172 = 2131100018;

        public static final int ID_7F060173 = 2131100019;

        /**
         * Private constructor; nothing creates an instance of this holder.
         */
        private StringIds() {}
    }

    /**
     * Values have the form 0x7f08nnnn, starting at 0x7f080006, and are declared in ascending
     * order. Most are inline constants; eight are blank finals set in the static block, so only
     * the inline ones can be case labels in a switch.
     */
    public static final class ResourceIdGroupB {
        /**
         * 0x7F080006 = 0x7F080000 + 6 = 2131230720 + 6 = 2131230726; the low 16 bits 0x0006 show
         * this class starts six above its base.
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
         * Jump after the run 0x7f080006 to 0x7f08005b: the next value is 0x7f080068 = 2131230824.
         */
        public static final int ID_7F080068 = 2131230824;
        public static final int ID_7F080069 = 2131230825;
        /**
         * Second jump, from 0x7f080069 to 0x7f08007f; 0x7f08007f to 0x7f080086 then form an
         * unbroken run of eight.
         */
        public static final int ID_7F08007F = 2131230847;
        public static final int ID_7F080080 = 2131230848;
        public static final int ID_7F080081 = 2131230849;
        public static final int ID_7F080082 = 2131230850;
        public static final int ID_7F080083 = 2131230851;
        public static final int ID_7F080084 = 2131230852;
        public static final int ID_7F080085 = 2131230853;
        public static final int ID_7F080086 = 2131230854;
        /**
         * Blank final set in the static block to 2131230863 = 2131230720 + 143 = 0x7f08008f, the
         * value its name spells.
         */
        public static final int ID_7F08008F;
        public static final int ID_7F080090 = 2131230864;
        public static final int ID_7F080091 = 2131230865;
        public static final int ID_7F080092 = 2131230866;
        /**
         * Set in the static block to 2131230867 = 0x7f080093, between the inline ID_7F080092 and
         * ID_7F080094.
         */
        public static final int ID_7F080093;
        public static final int ID_7F080094 = 2131230868;
        /**
         * Jump from 0x7f080094 to 0x7f0800c6 = 2131230918.
         */
        public static final int ID_7F0800C6 = 2131230918;
        public static final int ID_7F0800C7 = 2131230919;
        public static final int ID_7F0800C8 = 2131230920;
        public static final int ID_7F0800C9 = 2131230921;
        /**
         * From here to ID_7F0800F9 the values run 0x7f0800dd to 0x7f0800f9 with no gap, but
         * ID_7F0800DD, DF, E5, E6, E8 and ED come from the static block while their neighbours are
         * inline.
         */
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
         * Jump from 0x7f0800f9 to 0x7f080109, then 0x7f08010a has no field before ID_7F08010B.
         */
        public static final int ID_7F080109 = 2131230985;
        public static final int ID_7F08010B = 2131230987;
        public static final int ID_7F08010C = 2131230988;

        // Assigned here rather than inline, so these are not compile-time constants.
        static {
            // Runs once, on the first read of any of these eight blank finals; each is assigned
            // once, and the values match the hex in their names, e.g. ID_7F0800DD = 2131230720 +
            // 221 = 2131230941.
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
         * Private constructor keeps this constant holder from being instantiated.
         */
        private ResourceIdGroupB() {}
    }

    /**
     * Values have the form 0x7f07nnnn, ascending. 0x7f070000 to 0x7f07004e form one run, then a
     * few scattered fields lead to a jump to 0x7f07044a. From there on many fields are blank
     * finals set in the static block, mixed with inline ones in the same runs.
     */
    public static final class ResourceIdGroupA {
        /**
         * 0x7F070000 = 2130706432 + 0x070000 (458752) = 2131165184, the base of this class;
         * ID_7F07004E = 2131165184 + 78 = 2131165262.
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
         * After 0x7f07004e the run breaks: 0x7f07004f and 0x7f070050 have no field, nor do
         * 0x7f070052 and 0x7f070053.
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
         * Jump from ID_7F07005D = 2131165277 to ID_7F07044A = 2131166282: 0x44a - 0x5d = 1098 - 93
         * = 1005, so the 1004 values 0x7f07005e through 0x7f070449 have no field here.
         */
        public static final int ID_7F07044A = 2131166282;
        /**
         * Blank final set in the static block to 2131166289 = 2131165184 + 1105 = 0x7f070451.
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
        /**
         * ID_7F0704A7 to ID_7F0704B3 come mostly from the static block; only ID_7F0704AB and
         * ID_7F0704B0 are inline, so only those two of the thirteen can be switch case labels.
         */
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
        /**
         * ID_7F0704D0, D1, D3, D7, D8 and D9 are set in the static block, while D2, D4, D5 and D6
         * are inline in the same unbroken run 0x7f0704d0 to 0x7f0704d9.
         */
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
        /**
         * ID_7F0704E4 through ID_7F0704E9 are six consecutive blank finals, 2131166436 to
         * 2131166441, all set in the static block.
         */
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
         * Jump from 0x7f070558 = 2131166552 to 0x7f0705c6 = 2131166662, so the 109 values
         * 0x7f070559 to 0x7f0705c5 have no field here.
         */
        public static final int ID_7F0705C6 = 2131166662;
        public static final int ID_7F0705C9 = 2131166665;
        public static final int ID_7F0705CA = 2131166666;
        public static final int ID_7F0705CB = 2131166667;
        public static final int ID_7F0705CC = 2131166668;
        public static final int ID_7F0705CD = 2131166669;
        public static final int ID_7F0705CE = 2131166670;
        public static final int ID_7F0705CF = 2131166671;
        /**
         * Highest value in the class, 2131166672 = 2131165184 + 1488 = 0x7f0705d0.
         */
        public static final int ID_7F0705D0 = 2131166672;

        // Assigned here rather than inline, so these are not compile-time constants.
        static {
            // These assignments run once, on the first read of any blank final in this class; each
            // value matches the hex in its field's name, e.g. ID_7F070451 = 2131165184 + 0x451
            // (1105) = 2131166289.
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
         * Private constructor so this class works only as a holder of static values.
         */
        private ResourceIdGroupA() {}
    }

  /**
   * Values have the form 0x7f0cnnnn. The names follow the alphabet, but the values come in
   * separate runs: a to z then A and B, C alone, D to R, S to t0, and higher ones. Fields left
   * without an initializer are filled by the static block at the end of the class.
   */
  public static final class Layout {

    /**
     * Private constructor with an empty body: no instances, only static access.
     */
    private Layout() {
    }

    /**
     * A = 2131492890 = 2131492864 + 26 = 0x7f0c001a. Together with a to z (0x00 to 0x19) and B
     * (0x1b), the letters a, b, ..., z, A, B form one unbroken run of 28 values.
     */
    public static final int A = 2131492890;

    /**
     * The digit-0 fields from A0 rise by one through C0, 0x7f0c0169 to 0x7f0c016b, then D0 jumps
     * to 0x7f0c0171.
     */
    public static final int A0 = 2131493225;

    public static final int B = 2131492891;

    public static final int B0 = 2131493226;

    /**
     * C = 2131492988 = 0x7f0c007c, far above B at 0x7f0c001b; 0x7f0c007d has no field, and D
     * starts its run at 0x7f0c007e.
     */
    public static final int C = 2131492988;

    public static final int C0 = 2131493227;

    /**
     * D is a blank final set in the static block to 2131492990 = 0x7f0c007e; D through R then rise
     * by one to R = 0x7f0c008c, a run of 15.
     */
    public static final int D;

    public static final int D0 = 2131493233;

    public static final int E;

    public static final int E0 = 2131493235;

    public static final int F;

    public static final int F0 = 2131493236;

    public static final int G;

    public static final int G0 = 2131493237;

    public static final int H;

    public static final int H0 = 2131493238;

    public static final int I;

    public static final int I0 = 2131493239;

    public static final int J = 2131492996;

    public static final int J0 = 2131493240;

    public static final int K;

    public static final int K0 = 2131493241;

    public static final int L;

    public static final int L0 = 2131493242;

    public static final int M;

    public static final int M0 = 2131493243;

    public static final int N;

    public static final int N0 = 2131493244;

    public static final int O;

    public static final int O0 = 2131493245;

    public static final int P;

    public static final int P0 = 2131493246;

    public static final int Q;

    public static final int Q0 = 2131493247;

    public static final int R;

    public static final int R0 = 2131493248;

    /**
     * S = 2131493173 = 2131492864 + 309 = 0x7f0c0135. S through Z and then a0 through t0 run with
     * no gap up to t0 = 0x7f0c0150, 28 values, half inline and half from the static block.
     */
    public static final int S = 2131493173;

    public static final int T = 2131493174;

    public static final int U = 2131493175;

    public static final int V = 2131493176;

    public static final int W = 2131493177;

    public static final int X = 2131493178;

    /**
     * Y and Z are blank finals set to 0x7f0c013b and 0x7f0c013c, between X = 0x7f0c013a and a0 =
     * 0x7f0c013d.
     */
    public static final int Y;

    public static final int Z;

    /**
     * Lowest value in the class, 2131492864 = 0x7f0c0000.
     */
    public static final int a = 2131492864;

    /**
     * a0 = 2131493181 = 0x7f0c013d continues directly from Z.
     */
    public static final int a0 = 2131493181;

    public static final int b = 2131492865;

    public static final int b0;

    public static final int c = 2131492866;

    public static final int c0 = 2131493183;

    public static final int d = 2131492867;

    public static final int d0;

    public static final int e = 2131492868;

    public static final int e0 = 2131493185;

    public static final int f = 2131492869;

    public static final int f0 = 2131493186;

    public static final int g = 2131492870;

    public static final int g0;

    public static final int h = 2131492871;

    public static final int h0;

    public static final int i = 2131492872;

    public static final int i0;

    public static final int j = 2131492873;

    public static final int j0;

    public static final int k = 2131492874;

    public static final int k0 = 2131493191;

    public static final int l = 2131492875;

    public static final int l0;

    public static final int m = 2131492876;

    public static final int m0;

    public static final int n = 2131492877;

    public static final int n0 = 2131493194;

    public static final int o = 2131492878;

    public static final int o0 = 2131493195;

    public static final int p = 2131492879;

    public static final int p0 = 2131493196;

    public static final int q = 2131492880;

    public static final int q0 = 2131493197;

    public static final int r = 2131492881;

    public static final int r0 = 2131493198;

    public static final int s = 2131492882;

    public static final int s0;

    public static final int t = 2131492883;

    public static final int t0;

    public static final int u = 2131492884;

    /**
     * u0 = 2131493202 = 0x7f0c0152, two above t0 at 0x7f0c0150, so 0x7f0c0151 has no field.
     */
    public static final int u0 = 2131493202;

    public static final int v = 2131492885;

    public static final int v0 = 2131493203;

    public static final int w = 2131492886;

    /**
     * w0 = 2131493210 = 0x7f0c015a, seven above v0 at 0x7f0c0153.
     */
    public static final int w0 = 2131493210;

    public static final int x = 2131492887;

    public static final int x0 = 2131493211;

    public static final int y = 2131492888;

    public static final int y0 = 2131493215;

    public static final int z = 2131492889;

    public static final int z0 = 2131493216;

    static {
      D = 2131492990;
      E = 2131492991;
      F = 2131492992;
      G = 2131492993;
      H = 2131492994;
      I = 2131492995;
      K = 2131492997;
      L = 2131492998;
      M = 2131492999;
      N = 2131493000;
      O = 2131493001;
      P = 2131493002;
      Q = 2131493003;
      R = 2131493004;
      Y = 2131493179;
      Z = 2131493180;
      b0 = 2131493182;
      d0 = 2131493184;
      g0 = 2131493187;
      h0 = 2131493188;
      i0 = 2131493189;
      j0 = 2131493190;
      l0 = 2131493192;
      m0 = 2131493193;
      s0 = 2131493199;
      t0 = 2131493200;
    }
  }

  /**
   * Values have the form 0x7f09nnnn. The fields are declared by suffix row (A, A0, A1, A2, A3,
   * then B, ...), but the values run in columns: the bare letters, the digit-0 fields, the digit-1
   * fields and so on. The static block at the end sets 41 blank finals spread over those columns.
   */
  public static final class Id {

    /**
     * Private constructor; the class is never instantiated.
     */
    private Id() {
    }

    /**
     * A = 2131296300 = 2131296256 + 44 = 0x7f09002c; the bare capitals rise by one from A to K
     * (0x7f090036), then L skips 0x7f090037.
     */
    public static final int A = 2131296300;

    /**
     * Blank final set in the static block to 2131296487 = 0x7f0900e7, one above z0 = 0x7f0900e6.
     */
    public static final int A0;

    /**
     * The digit-1 column has an unbroken run from z1 = 0x7f09048e to U1 = 0x7f0904a3, 22 values,
     * in which A1 to D1, G1 to K1, N1 and P1 to T1 come from the static block and E1, F1, L1, M1,
     * O1 and U1 are inline.
     */
    public static final int A1;

    public static final int A2 = 2131297839;

    public static final int A3 = 2131297997;

    public static final int B = 2131296301;

    public static final int B0 = 2131296507;

    public static final int B1;

    public static final int B2 = 2131297840;

    public static final int B3 = 2131298000;

    public static final int C = 2131296302;

    public static final int C0 = 2131296508;

    public static final int C1;

    public static final int C2 = 2131297841;

    public static final int C3 = 2131298004;

    public static final int D = 2131296303;

    public static final int D0 = 2131296509;

    public static final int D1;

    public static final int D2 = 2131297842;

    public static final int D3 = 2131298005;

    public static final int E = 2131296304;

    public static final int E0 = 2131296510;

    public static final int E1 = 2131297427;

    public static final int E2 = 2131297843;

    public static final int E3;

    public static final int F = 2131296305;

    public static final int F0 = 2131296513;

    public static final int F1 = 2131297428;

    public static final int F2 = 2131297878;

    public static final int F3 = 2131298020;

    public static final int G = 2131296306;

    public static final int G0 = 2131296514;

    public static final int G1;

    public static final int G2 = 2131297879;

    public static final int G3 = 2131298021;

    public static final int H = 2131296307;

    public static final int H0;

    public static final int H1;

    public static final int H2 = 2131297880;

    public static final int H3 = 2131298022;

    public static final int I = 2131296308;

    public static final int I0 = 2131296520;

    public static final int I1;

    public static final int I2 = 2131297881;

    public static final int I3 = 2131298023;

    public static final int J = 2131296309;

    public static final int J0;

    public static final int J1;

    public static final int J2 = 2131297887;

    public static final int J3 = 2131298024;

    public static final int K = 2131296310;

    public static final int K0;

    public static final int K1;

    public static final int K2 = 2131297889;

    public static final int K3 = 2131298091;

    /**
     * L = 2131296312 = 0x7f090038, two above K, so 0x7f090037 has no field in this class.
     */
    public static final int L = 2131296312;

    public static final int L0 = 2131296523;

    public static final int L1 = 2131297434;

    public static final int L2 = 2131297912;

    public static final int L3 = 2131298092;

    public static final int M = 2131296313;

    public static final int M0 = 2131296570;

    public static final int M1 = 2131297435;

    public static final int M2 = 2131297918;

    public static final int M3 = 2131298093;

    public static final int N = 2131296314;

    public static final int N0 = 2131296711;

    public static final int N1;

    public static final int N2;

    public static final int N3 = 2131298094;

    public static final int O = 2131296315;

    public static final int O0 = 2131296719;

    public static final int O1 = 2131297437;

    public static final int O2;

    public static final int O3;

    public static final int P = 2131296316;

    public static final int P0 = 2131296721;

    public static final int P1;

    public static final int P2;

    public static final int P3 = 2131298103;

    public static final int Q = 2131296317;

    public static final int Q0 = 2131296753;

    public static final int Q1;

    public static final int Q2 = 2131297929;

    public static final int Q3 = 2131298121;

    public static final int R = 2131296318;

    public static final int R0 = 2131296754;

    public static final int R1;

    public static final int R2 = 2131297932;

    public static final int R3 = 2131298123;

    public static final int S = 2131296319;

    public static final int S0 = 2131296755;

    public static final int S1;

    public static final int S2 = 2131297936;

    public static final int S3 = 2131298136;

    public static final int T = 2131296320;

    public static final int T0 = 2131296756;

    public static final int T1;

    public static final int T2 = 2131297937;

    public static final int U = 2131296321;

    public static final int U0 = 2131296759;

    public static final int U1 = 2131297443;

    public static final int U2 = 2131297938;

    public static final int V = 2131296322;

    public static final int V0 = 2131296766;

    public static final int V1 = 2131297638;

    public static final int V2 = 2131297945;

    public static final int W = 2131296323;

    public static final int W0 = 2131296771;

    public static final int W1 = 2131297642;

    public static final int W2 = 2131297954;

    public static final int X = 2131296324;

    public static final int X0 = 2131296785;

    public static final int X1 = 2131297644;

    public static final int X2 = 2131297955;

    public static final int Y = 2131296325;

    public static final int Y0 = 2131296821;

    public static final int Y1 = 2131297654;

    public static final int Y2 = 2131297957;

    public static final int Z = 2131296326;

    public static final int Z0 = 2131296822;

    public static final int Z1 = 2131297655;

    public static final int Z2 = 2131297961;

    /**
     * a = 2131296257 = 0x7f090001 is the lowest value in the class; no field here holds
     * 0x7f090000.
     */
    public static final int a = 2131296257;

    public static final int a0 = 2131296327;

    public static final int a1 = 2131296827;

    public static final int a2 = 2131297656;

    public static final int a3 = 2131297962;

    public static final int b = 2131296258;

    public static final int b0 = 2131296328;

    public static final int b1 = 2131296831;

    public static final int b2 = 2131297658;

    public static final int b3 = 2131297963;

    /**
     * c = 2131296274 = 0x7f090012 jumps 16 above b = 0x7f090002, so the lowercase letters do not
     * form one run.
     */
    public static final int c = 2131296274;

    public static final int c0 = 2131296330;

    public static final int c1 = 2131296843;

    public static final int c2 = 2131297659;

    public static final int c3 = 2131297964;

    public static final int d = 2131296275;

    public static final int d0 = 2131296331;

    public static final int d1;

    public static final int d2 = 2131297663;

    public static final int d3 = 2131297965;

    public static final int e = 2131296278;

    public static final int e0 = 2131296335;

    public static final int e1 = 2131296907;

    public static final int e2 = 2131297673;

    public static final int e3 = 2131297966;

    public static final int f = 2131296279;

    public static final int f0 = 2131296355;

    public static final int f1 = 2131296914;

    public static final int f2 = 2131297675;

    public static final int f3 = 2131297967;

    public static final int g = 2131296280;

    public static final int g0 = 2131296365;

    public static final int g1 = 2131296926;

    public static final int g2 = 2131297677;

    public static final int g3 = 2131297968;

    public static final int h = 2131296281;

    public static final int h0 = 2131296381;

    public static final int h1 = 2131296946;

    public static final int h2 = 2131297678;

    public static final int h3 = 2131297969;

    public static final int i = 2131296282;

    public static final int i0 = 2131296446;

    public static final int i1 = 2131297058;

    public static final int i2 = 2131297692;

    public static final int i3 = 2131297971;

    public static final int j = 2131296283;

    public static final int j0 = 2131296448;

    public static final int j1 = 2131297273;

    public static final int j2 = 2131297707;

    public static final int j3 = 2131297972;

    public static final int k = 2131296284;

    public static final int k0 = 2131296454;

    public static final int k1;

    public static final int k2 = 2131297708;

    public static final int k3 = 2131297973;

    public static final int l = 2131296285;

    public static final int l0;

    public static final int l1 = 2131297279;

    public static final int l2 = 2131297739;

    public static final int l3 = 2131297974;

    public static final int m = 2131296286;

    public static final int m0 = 2131296457;

    public static final int m1 = 2131297284;

    public static final int m2 = 2131297751;

    public static final int m3 = 2131297975;

    public static final int n = 2131296287;

    public static final int n0 = 2131296462;

    public static final int n1 = 2131297285;

    public static final int n2 = 2131297753;

    public static final int n3 = 2131297976;

    public static final int o = 2131296288;

    public static final int o0 = 2131296463;

    public static final int o1 = 2131297287;

    public static final int o2 = 2131297754;

    public static final int o3 = 2131297978;

    public static final int p = 2131296289;

    public static final int p0 = 2131296464;

    public static final int p1 = 2131297288;

    public static final int p2 = 2131297783;

    public static final int p3 = 2131297979;

    public static final int q = 2131296290;

    public static final int q0 = 2131296465;

    public static final int q1 = 2131297408;

    public static final int q2;

    public static final int q3 = 2131297982;

    public static final int r = 2131296291;

    public static final int r0 = 2131296466;

    public static final int r1 = 2131297410;

    public static final int r2 = 2131297825;

    public static final int r3 = 2131297983;

    public static final int s = 2131296292;

    public static final int s0 = 2131296467;

    public static final int s1 = 2131297413;

    public static final int s2 = 2131297826;

    public static final int s3;

    public static final int t = 2131296293;

    public static final int t0 = 2131296468;

    public static final int t1;

    public static final int t2 = 2131297830;

    public static final int t3;

    public static final int u = 2131296294;

    public static final int u0 = 2131296471;

    public static final int u1 = 2131297416;

    public static final int u2 = 2131297831;

    public static final int u3;

    public static final int v = 2131296295;

    public static final int v0 = 2131296476;

    public static final int v1;

    public static final int v2 = 2131297833;

    public static final int v3;

    public static final int w = 2131296296;

    public static final int w0;

    public static final int w1;

    public static final int w2 = 2131297834;

    public static final int w3;

    public static final int x = 2131296297;

    public static final int x0 = 2131296483;

    public static final int x1;

    public static final int x2 = 2131297835;

    public static final int x3;

    public static final int y = 2131296298;

    public static final int y0 = 2131296485;

    public static final int y1;

    public static final int y2 = 2131297836;

    public static final int y3 = 2131297994;

    public static final int z = 2131296299;

    public static final int z0 = 2131296486;

    public static final int z1;

    public static final int z2 = 2131297838;

    public static final int z3 = 2131297996;

    static {
      // Runs once, on the first read of any of these 41 blank finals. The assignments are sorted
      // by name, uppercase first, not by declaration or value; since each field is set once and
      // none reads another, the order inside the block has no effect.
      A0 = 2131296487;
      A1 = 2131297423;
      B1 = 2131297424;
      C1 = 2131297425;
      D1 = 2131297426;
      E3 = 2131298017;
      G1 = 2131297429;
      H0 = 2131296519;
      H1 = 2131297430;
      I1 = 2131297431;
      J0 = 2131296521;
      J1 = 2131297432;
      K0 = 2131296522;
      K1 = 2131297433;
      N1 = 2131297436;
      N2 = 2131297920;
      O2 = 2131297923;
      O3 = 2131298102;
      P1 = 2131297438;
      P2 = 2131297924;
      Q1 = 2131297439;
      R1 = 2131297440;
      S1 = 2131297441;
      T1 = 2131297442;
      d1 = 2131296906;
      k1 = 2131297274;
      l0 = 2131296456;
      q2 = 2131297784;
      s3 = 2131297984;
      t1 = 2131297415;
      t3 = 2131297985;
      u3 = 2131297986;
      v1 = 2131297417;
      v3 = 2131297987;
      w0 = 2131296482;
      w1 = 2131297418;
      w3 = 2131297988;
      x1 = 2131297419;
      x3 = 2131297989;
      y1 = 2131297420;
      z1 = 2131297422;
    }
  }

  /**
   * Eleven values a through k, 0x7f0b0000 to 0x7f0b000a, one unbroken run. All are inline and
   * there is no static block, so other classes read these values when they are compiled and never
   * initialize Animator.
   */
  public static final class Animator {

    /**
     * Private constructor; only the static constants are used.
     */
    private Animator() {
    }

    /**
     * 2131427328 = 2130706432 + 0x0b0000 (720896) = 0x7f0b0000; k = 2131427338 adds 10, matching
     * k's zero-based position in the alphabet.
     */
    public static final int a = 2131427328;

    public static final int b = 2131427329;

    public static final int c = 2131427330;

    public static final int d = 2131427331;

    public static final int e = 2131427332;

    public static final int f = 2131427333;

    public static final int g = 2131427334;

    public static final int h = 2131427335;

    public static final int i = 2131427336;

    public static final int j = 2131427337;

    public static final int k = 2131427338;
  }

  /**
   * Values have the form 0x7f10nnnn. The lowercase letters and A form one run, the capitals from B
   * on and the digit-0 fields form others, and 37 blank finals are set in the static block at the
   * end.
   */
  public static final class Strings {

    /**
     * Private constructor so no instance of this holder exists.
     */
    private Strings() {
    }

    /**
     * A = 2131755034 = 2131755008 + 26 = 0x7f10001a, directly after z = 0x7f100019, so a through z
     * and A are 27 consecutive values.
     */
    public static final int A = 2131755034;

    public static final int A0;

    /**
     * B = 2131755042 = 0x7f100022, eight above A, so the capitals do not continue the lowercase
     * run.
     */
    public static final int B = 2131755042;

    public static final int B0 = 2131755215;

    public static final int C = 2131755045;

    public static final int C0 = 2131755216;

    public static final int D;

    public static final int D0 = 2131755217;

    public static final int E;

    public static final int E0 = 2131755218;

    public static final int F;

    public static final int F0 = 2131755232;

    public static final int G = 2131755053;

    public static final int G0 = 2131755239;

    public static final int H;

    public static final int I;

    public static final int J;

    public static final int K = 2131755112;

    public static final int L = 2131755113;

    public static final int M = 2131755116;

    public static final int N = 2131755117;

    public static final int O;

    public static final int P;

    public static final int Q;

    /**
     * R through z0 cover 0x7f1000b1 to 0x7f1000d3 with no gap, 35 values mixing inline fields (V,
     * W, Y, Z, p0 to s0) and static-block fields.
     */
    public static final int R;

    public static final int S;

    public static final int T;

    public static final int U;

    public static final int V = 2131755181;

    public static final int W = 2131755182;

    public static final int X;

    public static final int Y = 2131755184;

    public static final int Z = 2131755185;

    /**
     * Lowest value in the class, 2131755008 = 2130706432 + 0x100000 (1048576) = 0x7f100000.
     */
    public static final int a = 2131755008;

    /**
     * a0 is set in the static block to 2131755186 = 0x7f1000b2, one above Z = 0x7f1000b1.
     */
    public static final int a0;

    public static final int b = 2131755009;

    public static final int b0;

    public static final int c = 2131755010;

    public static final int c0;

    public static final int d = 2131755011;

    public static final int d0;

    public static final int e = 2131755012;

    public static final int e0;

    public static final int f = 2131755013;

    public static final int f0;

    public static final int g = 2131755014;

    public static final int g0;

    public static final int h = 2131755015;

    public static final int h0;

    public static final int i = 2131755016;

    public static final int i0;

    public static final int j = 2131755017;

    public static final int j0;

    public static final int k = 2131755018;

    public static final int k0;

    public static final int l = 2131755019;

    public static final int l0;

    public static final int m = 2131755020;

    public static final int m0;

    public static final int n = 2131755021;

    public static final int n0;

    public static final int o = 2131755022;

    public static final int o0;

    public static final int p = 2131755023;

    /**
     * p0 through s0 are inline, 0x7f1000c1 to 0x7f1000c4, sitting inside the static-block run from
     * a0 to z0.
     */
    public static final int p0 = 2131755201;

    public static final int q = 2131755024;

    public static final int q0 = 2131755202;

    public static final int r = 2131755025;

    public static final int r0 = 2131755203;

    public static final int s = 2131755026;

    public static final int s0 = 2131755204;

    public static final int t = 2131755027;

    public static final int t0;

    public static final int u = 2131755028;

    public static final int u0;

    public static final int v = 2131755029;

    public static final int v0;

    public static final int w = 2131755030;

    public static final int w0;

    public static final int x = 2131755031;

    public static final int x0;

    public static final int y = 2131755032;

    public static final int y0;

    public static final int z = 2131755033;

    public static final int z0;

    static {
      // Runs once, on the first read of any of the 37 blank finals in Strings; the values fill the
      // slots next to the inline fields, e.g. X = 2131755183 sits between W = 2131755182 and Y =
      // 2131755184.
      A0 = 2131755214;
      D = 2131755050;
      E = 2131755051;
      F = 2131755052;
      H = 2131755054;
      I = 2131755066;
      J = 2131755111;
      O = 2131755124;
      P = 2131755173;
      Q = 2131755174;
      R = 2131755177;
      S = 2131755178;
      T = 2131755179;
      U = 2131755180;
      X = 2131755183;
      a0 = 2131755186;
      b0 = 2131755187;
      c0 = 2131755188;
      d0 = 2131755189;
      e0 = 2131755190;
      f0 = 2131755191;
      g0 = 2131755192;
      h0 = 2131755193;
      i0 = 2131755194;
      j0 = 2131755195;
      k0 = 2131755196;
      l0 = 2131755197;
      m0 = 2131755198;
      n0 = 2131755199;
      o0 = 2131755200;
      t0 = 2131755205;
      u0 = 2131755206;
      v0 = 2131755207;
      w0 = 2131755208;
      x0 = 2131755209;
      y0 = 2131755210;
      z0 = 2131755211;
    }
  }

  /**
   * This nested class shares its simple name with java.lang.Integer. Inside ResourceIds, and in
   * any file that imports this nested class, the plain name Integer means this class, so the boxed
   * type must be written java.lang.Integer there. Its values have the form 0x7f0annnn.
   */
  public static final class Integer {

    /**
     * Private constructor; the class only holds static constants.
     */
    private Integer() {
    }

    /**
     * a = 2131361792 = 2130706432 + 0x0a0000 (655360) = 0x7f0a0000, the base of this class.
     */
    public static final int a = 2131361792;

    public static final int b = 2131361793;

    /**
     * c is set in the static block to 2131361794 = 0x7f0a0002, the value between b and d, so a
     * through f run 0x00 to 0x05 with no gap.
     */
    public static final int c;

    public static final int d = 2131361795;

    public static final int e = 2131361796;

    public static final int f = 2131361797;

    /**
     * g = 2131361799 = 0x7f0a0007, so 0x7f0a0006 has no field here.
     */
    public static final int g = 2131361799;

    public static final int h = 2131361800;

    /**
     * i = 2131361803 = 0x7f0a000b, three above h at 0x7f0a0008, so 0x09 and 0x0a have no field;
     * from i to u the values rise by one.
     */
    public static final int i = 2131361803;

    public static final int j = 2131361804;

    public static final int k = 2131361805;

    public static final int l = 2131361806;

    public static final int m = 2131361807;

    public static final int n = 2131361808;

    /**
     * o is set in the static block to 2131361809 = 0x7f0a0011, between n = 0x7f0a0010 and p =
     * 0x7f0a0012.
     */
    public static final int o;

    public static final int p = 2131361810;

    public static final int q = 2131361811;

    public static final int r = 2131361812;

    public static final int s = 2131361813;

    public static final int t = 2131361814;

    public static final int u = 2131361815;

    static {
      // Runs once, on the first read of c or o; only these two fields in Integer are not constant
      // variables.
      c = 2131361794;
      o = 2131361809;
    }
  }

  /**
   * Values have the form 0x7f11nnnn. The class holds plain names (n, A to A6), id_ names whose
   * suffix is the value in lowercase hex, and id-prefixed letter names, several set in the static
   * block. The declaration order does not follow the values, and the same number can appear under
   * more than one name.
   */
  public static final class IdGroup {

    /**
     * n = 2131820560 = 0x7f110010; id_7f110010 and idN below hold the same number, so a comparison
     * against any of the three matches the same value.
     */
    public static final int n = 2131820560;

    /**
     * A = 2131820573 = 2131820544 + 29 = 0x7f11001d, one above idZ = 0x7f11001c and one below
     * id_7f11001e.
     */
    public static final int A = 2131820573;

    /**
     * A0 = 2131820658 = 0x7f110072; id_7f110073 holds the value right above it.
     */
    public static final int A0 = 2131820658;

    public static final int A1 = 2131820676;

    public static final int A2 = 2131820729;

    public static final int A3 = 2131820790;

    public static final int A4 = 2131820836;

    public static final int A5 = 2131820903;

    public static final int A6 = 2131821039;
        /**
         * The name spells the value: 0x7f110010 = 2131820544 + 16 = 2131820560; the declarations
         * that follow jump around, e.g. the next one is 0x7f1101a6.
         */
        public static final int id_7f110010 = 2131820560;
        public static final int id_7f1101a6 = 2131820966;
        public static final int id_7f1101da = 2131821018;
        public static final int id_7f110241 = 2131821121;
        public static final int id_7f110275 = 2131821173;
        public static final int id_7f1102a9 = 2131821225;
        /**
         * id_7f11001e = 2131820574, one above A = 0x7f11001d, so the plain and id_ fields
         * interleave in value order.
         */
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
        /**
         * id_7f11027e = 2131821182; idAltHa = 0x7f11027c and idAltIa = 0x7f11027d, set in the
         * static block, hold the two values between id_7f11027b and this field.
         */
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
        public static final int id_after_7f11017a;
        public static final int id_7f1101ff = 2131821055;
        public static final int id_7f1101b5 = 2131820981;
        public static final int id_7f11021d = 2131821085;
        public static final int id_7f110251 = 2131821137;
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
         * id_7f110000 = 2131820544 = 2130706432 + 0x110000 (1114112) is the lowest value in the
         * class, with low 16 bits of zero.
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
        public static final int id_after_7f110290;
        public static final int id_7f1102c5 = 2131821253;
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
        public static final int id_after_7f110265;
        public static final int id_after_7f110296_3;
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

        /**
         * Blank final set in the static block to 2131821180 = 2131820544 + 636 = 0x7f11027c.
         */
        public static final int idAltHa;
        public static final int idAltIa;
        public static final int idAltO7;
        public static final int idAltOb;
        public static final int idAltPb;
        public static final int idAltQ5;
        public static final int idAltQa;
        public static final int idAltT4;
        public static final int idAltY8;
        public static final int idA6;
        public static final int idB6;
        public static final int idCb;
        public static final int idEb;
        public static final int idFb;
        public static final int idHb;
        public static final int idJb;
        public static final int idJc;
        public static final int idKb;
        /**
         * idLa through idZa cover 0x7f110266 to 0x7f110274 with no gap, 15 values, but only idSa,
         * idWa, idXa, idYa and idZa are inline; the rest come from the static block.
         */
        public static final int idLa;
        public static final int idLb;
        /**
         * idM9 = 2131821107 = 0x7f110233, one below idN9; the digit-9 column rises by one from
         * idM9 to idZ9 = 0x7f110240.
         */
        public static final int idM9 = 2131821107;
        public static final int idMa;
        public static final int idMb = 2131821211;
        public static final int idMc = 2131821263;
        /**
         * idN repeats the value of n and id_7f110010, 2131820560.
         */
        public static final int idN = 2131820560;
        public static final int idN0 = 2131820612;
        public static final int idN1 = 2131820673;
        public static final int idN2 = 2131820714;
        public static final int idN3 = 2131820768;
        public static final int idN4 = 2131820844;
        public static final int idN5 = 2131820890;
        public static final int idN6 = 2131820947;
        public static final int idN7 = 2131821078;
        public static final int idN8 = 2131821004;
        public static final int idN9 = 2131821108;
        public static final int idNa;
        public static final int idNb;
        public static final int idNc;
        /**
         * idO = 0x7f110012 while idP = 0x7f110011, so within this column the letter order and the
         * value order differ by one swap.
         */
        public static final int idO = 2131820562;
        public static final int idO0 = 2131820613;
        public static final int idO1 = 2131820674;
        public static final int idO2 = 2131820715;
        public static final int idO3 = 2131820769;
        public static final int idO4 = 2131820845;
        public static final int idO5 = 2131820891;
        public static final int idO6 = 2131820948;
        public static final int idO7 = 2131821079;
        public static final int idO8 = 2131821005;
        public static final int idO9 = 2131821109;
        public static final int idOa;
        public static final int idOb = 2131821213;
        public static final int idOc = 2131821265;
        public static final int idP = 2131820561;
        public static final int idP0 = 2131820614;
        public static final int idP1 = 2131820663;
        public static final int idP2 = 2131820716;
        public static final int idP3 = 2131820770;
        public static final int idP4 = 2131820846;
        public static final int idP5 = 2131820892;
        public static final int idP6 = 2131820949;
        public static final int idP7 = 2131821080;
        public static final int idP8 = 2131821006;
        public static final int idP9 = 2131821110;
        public static final int idPa;
        public static final int idPb = 2131821214;
        public static final int idQ = 2131820563;
        public static final int idQ0 = 2131820615;
        public static final int idQ1 = 2131820664;
        public static final int idQ2 = 2131820717;
        public static final int idQ3;
        public static final int idQ4 = 2131820847;
        public static final int idQ5 = 2131820893;
        public static final int idQ6 = 2131820950;
        /**
         * The digit-7 column is not in letter order: idQ7 to idU7 are 0x7f11019a to 0x7f11019e,
         * idW7 and idX7 are 0x7f11019f and 0x7f1101a0, and idV7 comes after them at 0x7f1101a1.
         */
        public static final int idQ7 = 2131820954;
        public static final int idQ8 = 2131821007;
        public static final int idQ9 = 2131821111;
        public static final int idQa;
        public static final int idQb;
        public static final int idR = 2131820564;
        public static final int idR0 = 2131820616;
        public static final int idR1 = 2131820665;
        public static final int idR2 = 2131820720;
        public static final int idR3 = 2131820772;
        public static final int idR4 = 2131820848;
        public static final int idR5 = 2131820894;
        public static final int idR6 = 2131820951;
        public static final int idR7 = 2131820955;
        public static final int idR8 = 2131821008;
        public static final int idR9 = 2131821112;
        public static final int idRa;
        public static final int idRb;
        public static final int idS = 2131820565;
        public static final int idS0 = 2131820617;
        public static final int idS1 = 2131820666;
        public static final int idS2 = 2131820721;
        public static final int idS3 = 2131820773;
        public static final int idS4 = 2131820849;
        public static final int idS5 = 2131820895;
        public static final int idS6 = 2131820952;
        public static final int idS7 = 2131820956;
        public static final int idS8 = 2131821009;
        public static final int idS9 = 2131821113;
        public static final int idSa = 2131821165;
        public static final int idSb = 2131821217;
        public static final int idT = 2131820566;
        public static final int idT0 = 2131820651;
        public static final int idT1 = 2131820667;
        public static final int idT2 = 2131820722;
        public static final int idT3 = 2131820775;
        public static final int idT4 = 2131820850;
        public static final int idT5 = 2131820896;
        public static final int idT6 = 2131820953;
        public static final int idT7 = 2131820957;
        public static final int idT8 = 2131821010;
        public static final int idT9 = 2131821114;
        public static final int idTa;
        public static final int idTb = 2131821221;
        public static final int idU = 2131820567;
        public static final int idU0 = 2131820652;
        public static final int idU1 = 2131820668;
        public static final int idU2 = 2131820723;
        public static final int idU3;
        public static final int idU4 = 2131820851;
        public static final int idU5 = 2131820897;
        /**
         * idU6 = 2131821081 breaks the digit-6 column, which otherwise rises through idT6 =
         * 2131820953; idV6 to idZ6 continue at 2131821034 to 2131821038.
         */
        public static final int idU6 = 2131821081;
        public static final int idU7 = 2131820958;
        public static final int idU8 = 2131821012;
        public static final int idU9 = 2131821115;
        public static final int idUa;
        public static final int idUb = 2131821218;
        public static final int idV = 2131820568;
        public static final int idV0 = 2131820653;
        public static final int idV1 = 2131820669;
        public static final int idV2 = 2131820724;
        public static final int idV3 = 2131820785;
        public static final int idV4 = 2131820852;
        public static final int idV5 = 2131820898;
        public static final int idV6 = 2131821034;
        public static final int idV7 = 2131820961;
        public static final int idV8 = 2131821013;
        public static final int idV9 = 2131821116;
        public static final int idVa;
        public static final int idVb = 2131821219;
        public static final int idW = 2131820569;
        public static final int idW0 = 2131820654;
        public static final int idW1 = 2131820670;
        public static final int idW2 = 2131820725;
        public static final int idW3 = 2131820786;
        public static final int idW4 = 2131820853;
        public static final int idW5 = 2131820899;
        public static final int idW6 = 2131821035;
        public static final int idW7 = 2131820959;
        public static final int idW8 = 2131821014;
        public static final int idW9 = 2131821117;
        public static final int idWa = 2131821169;
        public static final int idWb = 2131821220;
        public static final int idX = 2131820570;
        public static final int idX0 = 2131820655;
        public static final int idX1 = 2131820671;
        public static final int idX2 = 2131820726;
        public static final int idX3;
        public static final int idX4 = 2131820854;
        public static final int idX5 = 2131820900;
        public static final int idX6 = 2131821036;
        public static final int idX7 = 2131820960;
        public static final int idX8 = 2131821015;
        public static final int idX9 = 2131821118;
        public static final int idXa = 2131821170;
        public static final int idXb = 2131821222;
        public static final int idY = 2131820571;
        public static final int idY0 = 2131820656;
        public static final int idY1 = 2131820683;
        public static final int idY2 = 2131820727;
        public static final int idY3 = 2131820788;
        public static final int idY4 = 2131820834;
        public static final int idY5 = 2131820901;
        public static final int idY6 = 2131821037;
        public static final int idY7 = 2131820962;
        public static final int idY8 = 2131821016;
        public static final int idY9 = 2131821119;
        public static final int idYa = 2131821171;
        public static final int idYb = 2131821223;
        public static final int idZ = 2131820572;
        public static final int idZ0 = 2131820657;
        public static final int idZ1 = 2131820675;
        public static final int idZ2 = 2131820728;
        public static final int idZ3 = 2131820789;
        public static final int idZ4 = 2131820835;
        public static final int idZ5 = 2131820902;
        public static final int idZ6 = 2131821038;
        public static final int idZ7 = 2131820963;
        public static final int idZ8 = 2131821017;
        public static final int idZ9 = 2131821120;
        public static final int idZa = 2131821172;
        public static final int idZb = 2131821224;

        static {
            // Runs once, on the first read of any blank final in IdGroup. Each value is set once;
            // for example idQ3 = 2131820771 fills the slot between idP3 = 2131820770 and idR3 =
            // 2131820772.
            idAltHa = 2131821180;
            idAltIa = 2131821181;
            idAltO7 = 2131820979;
            idAltOb = 2131821239;
            idAltPb = 2131821240;
            idAltQ5 = 2131820924;
            idAltQa = 2131821189;
            idAltT4 = 2131820870;
            idAltY8 = 2131821093;
            idA6 = 2131820934;
            idB6 = 2131820935;
            idCb = 2131821201;
            idEb = 2131821207;
            idFb = 2131821203;
            idHb = 2131821205;
            idJb = 2131821208;
            idJc = 2131821260;
            idKb = 2131821209;
            idLa = 2131821158;
            idLb = 2131821210;
            idMa = 2131821159;
            idNa = 2131821160;
            idNb = 2131821212;
            idNc = 2131821264;
            idOa = 2131821161;
            idPa = 2131821162;
            idQ3 = 2131820771;
            idQa = 2131821163;
            idQb = 2131821215;
            idRa = 2131821164;
            idRb = 2131821216;
            idTa = 2131821166;
            idU3 = 2131820784;
            idUa = 2131821167;
            idVa = 2131821168;
            idX3 = 2131820787;
        }

        /**
         * Private constructor; IdGroup is only a set of static values.
         */
        private IdGroup() {}
  }

  /**
   * Its only field is a blank final, so IdGroup-style inlining does not apply here: every read of
   * Mipmap.a from any class goes through this class and initializes it on first use.
   */
  public static final class Mipmap {

    /**
     * Set once in the static block below; until class initialization finishes, Java does not let
     * other code observe a final field without its value.
     */
    public static final int a;

    /**
     * Private constructor; the class is never instantiated.
     */
    private Mipmap() {
    }

    static {
      // 2131623936 = 2130706432 + 0x0e0000 (917504) = 0x7f0e0000, the only value in this class.
      a = 2131623936;
    }
  }

    /**
     * Holds small int constants, many grouped by a letter after the word value, index constants
     * that name positions 0, 1, 2 and so on, and int arrays built in the static block. The arrays
     * mix values below 0x7f000000 with values from the 0x7f04 range of AttrIds2, and many named
     * indexes hold the position of an entry in the matching array.
     */
    public static final class IntValues {

        /**
         * value, valueA, valueB, valueC and valueD are plain numbers; valueA to valueD rise by one
         * from 25 to 28.
         */
        public static final int value = 13;
        public static final int valueA = 25;
        public static final int valueB = 26;
        public static final int valueC = 27;
        public static final int valueD = 28;

        //valueA
        public static final int valueA1 = 3;
        /**
         * The digit-2 column rises by one per letter from valueA2 = 55 to valueX2 = 78, and each
         * entry is 52 above the digit-1 entry of the same letter: valueA2 = 3 + 52 = 55. The
         * digit-3 column adds 52 again, valueA3 = 55 + 52 = 107, up to valueR3 = 124.
         */
        public static final int valueA2 = 55;
        public static final int valueA3 = 107;
        public static final int valueA4;
        public static final int valueA5;

        /**
         * The digit-8 column starts at valueA8 = 4 and rises by one to valueE8 = 8, then starts
         * again at valueG8 = 0 and rises to valueJ8 = 3.
         */
        public static final int valueA8 = 4;
        /**
         * The letter-a column rises by one from valueAa = 3 to valueCa = 5, restarts at valueEa =
         * 0 and rises again to valueWa = 18.
         */
        public static final int valueAa = 3;
        public static final int valueAb;
        /**
         * The letter-c column rises by one from valueAc = 6 to valueKc = 16.
         */
        public static final int valueAc = 6;
        public static final int valueAd;
        public static final int valueAe;
        public static final int valueAf;
        /**
         * The letter-h column rises by one from valueAh = 12 to valueOh = 26, then starts again at
         * valueQh = 0.
         */
        public static final int valueAh = 12;

        //valueB
        public static final int valueB0 = 0;
        /**
         * The digit-1 column rises by one per letter from valueA1 = 3 to valueX1 = 26.
         */
        public static final int valueB1 = 4;
        public static final int valueB2 = 56;
        public static final int valueB3 = 108;
        public static final int valueB4;
        public static final int valueB5;

        public static final int valueB6 = 0;
        public static final int valueB7;
        public static final int valueB8 = 5;
        public static final int valueB9 = 0;
        public static final int valueBa = 4;
        public static final int valueBb;
        public static final int valueBc = 7;
        public static final int valueBd;
        public static final int valueBe;
        public static final int valueBf;
        /**
         * The letter-g column rises by one from valueBg = 0 to valueWg = 21.
         */
        public static final int valueBg = 0;
        public static final int valueBh = 13;

        //valueC
        public static final int valueC0 = 1;
        public static final int valueC1 = 5;
        public static final int valueC2 = 57;
        public static final int valueC3 = 109;
        public static final int valueC4;
        public static final int valueC5;

        public static final int valueC6 = 1;
        public static final int valueC8 = 6;
        public static final int valueC9;
        public static final int valueCa = 5;
        public static final int valueCb;
        public static final int valueCc = 8;
        public static final int valueCd;
        public static final int valueCe;
        public static final int valueCf;
        public static final int valueCg = 1;
        public static final int valueCh = 14;

        //valueD
        public static final int valueD0 = 2;
        public static final int valueD1 = 6;
        public static final int valueD2 = 58;
        public static final int valueD3 = 110;
        public static final int valueD4;
        public static final int valueD5;

        public static final int valueD6 = 2;
        public static final int valueD7;
        public static final int valueD8 = 7;
        public static final int valueD9;
        public static final int valueDb;
        public static final int valueDc = 9;
        public static final int valueDd;
        public static final int valueDe;
        public static final int valueDf;
        public static final int valueDg = 2;
        public static final int valueDh = 15;

        //valueE
        public static final int valueE0 = 3;
        public static final int valueE1 = 7;
        public static final int valueE2 = 59;
        public static final int valueE3 = 111;
        public static final int valueE4;
        public static final int valueE5;

        public static final int valueE6 = 3;
        public static final int valueE7;
        public static final int valueE8 = 8;
        public static final int valueE9;
        public static final int valueEa = 0;
        public static final int valueEb;
        public static final int valueEc = 10;
        public static final int valueEd;
        public static final int valueEe;
        public static final int valueEf;
        public static final int valueEg = 3;
        public static final int valueEh = 16;

        //valueF
        public static final int valueF = 0;
        public static final int valueF1 = 8;
        public static final int valueF2 = 60;
        public static final int valueF3 = 112;
        public static final int valueF4;
        public static final int valueF5;

        public static final int valueF9;
        public static final int valueFa = 1;
        public static final int valueFb;
        public static final int valueFc = 11;
        public static final int valueFd;
        public static final int valueFe;
        public static final int valueFf;
        public static final int valueFg = 4;
        public static final int valueFh = 17;


        //valueG
        public static final int valueG0;

        public static final int valueG1 = 9;
        public static final int valueG2 = 61;
        public static final int valueG3 = 113;
        public static final int valueG4;
        public static final int valueG5;

        public static final int valueG6 = 0;
        public static final int valueG7 = 0;
        public static final int valueG8 = 0;
        public static final int valueG9;
        public static final int valueGa = 2;
        public static final int valueGb;
        public static final int valueGc = 12;
        public static final int valueGd;
        public static final int valueGe;
        public static final int valueGf;
        public static final int valueGg = 5;
        public static final int valueGh = 18;

        //valueH
        public static final int valueH = 0;
        public static final int valueH0;
        public static final int valueH1 = 10;
        public static final int valueH2 = 62;
        public static final int valueH3 = 114;
        public static final int valueH4;
        public static final int valueH5;

        public static final int valueH6 = 1;
        public static final int valueH7 = 1;
        public static final int valueH8 = 1;
        public static final int valueH9;
        public static final int valueHa = 3;
        public static final int valueHc = 13;
        public static final int valueHd;
        public static final int valueHe;
        public static final int valueHf;
        public static final int valueHg = 6;
        public static final int valueHh = 19;

        //valueI
        public static final int valueI1 = 11;
        public static final int valueI2 = 63;
        public static final int valueI3 = 115;
        public static final int valueI4;
        public static final int valueI5;

        public static final int valueI7 = 2;
        public static final int valueI8 = 2;
        public static final int valueI9;
        public static final int valueIa = 4;
        public static final int valueIb = 0;
        public static final int valueIc = 14;
        public static final int valueIe;
        public static final int valueIf;
        public static final int valueIg = 7;
        public static final int valueIh = 20;

        //valueJ
        public static final int valueJ0 = 0;
        public static final int valueJ1 = 12;
        public static final int valueJ2 = 64;
        public static final int valueJ3 = 116;
        public static final int valueJ4;
        public static final int valueJ5;

        public static final int valueJ6 = 0;
        public static final int valueJ7 = 3;
        public static final int valueJ8 = 3;
        public static final int valueJ9;
        public static final int valueJa = 5;
        public static final int valueJb = 1;
        public static final int valueJc = 15;
        public static final int valueJd = 0;
        public static final int valueJe;
        public static final int valueJf;
        public static final int valueJg = 8;
        public static final int valueJh = 21;

        //valueK
        public static final int valueK = 0;
        public static final int valueK0 = 1;
        public static final int valueK1 = 13;
        public static final int valueK2 = 65;
        public static final int valueK3 = 117;
        public static final int valueK4;
        public static final int valueK5;

        public static final int valueK6 = 1;
        public static final int valueK7 = 4;
        public static final int valueKa = 6;
        public static final int valueKb = 2;
        public static final int valueKc = 16;
        public static final int valueKd = 1;
        public static final int valueKe;
        public static final int valueKf;
        public static final int valueKg = 9;
        public static final int valueKh = 22;

        //valueL
        public static final int valueL = 1;
        public static final int valueL0 = 2;
        public static final int valueL1 = 14;
        public static final int valueL2 = 66;
        public static final int valueL3 = 118;
        public static final int valueL4;
        public static final int valueL5;

        public static final int valueL6 = 2;
        public static final int valueL7 = 5;
        public static final int valueL8 = 0;
        public static final int valueL9;
        public static final int valueLa = 7;
        public static final int valueLd = 2;
        public static final int valueLe;
        public static final int valueLf;
        public static final int valueLg = 10;
        public static final int valueLh = 23;

        //valueM
        public static final int valueM = 2;
        public static final int valueM0 = 3;
        public static final int valueM1 = 15;
        public static final int valueM2 = 67;
        public static final int valueM3 = 119;
        /**
         * valueM4 = 12 is one of the few digit-4 entries with an inline value; valueO4, valueQ4
         * and valueR4 hold 0, 0 and 1.
         */
        public static final int valueM4 = 12;
        public static final int valueM5;

        public static final int valueM6 = 3;
        public static final int valueM8 = 1;
        public static final int valueM9;
        public static final int valueMa = 8;
        public static final int valueMb = 0;
        public static final int valueMc;
        public static final int valueMd = 3;
        public static final int valueMe;
        public static final int valueMf;
        public static final int valueMg = 11;
        public static final int valueMh = 24;

        //valueN
        public static final int valueN = 3;
        public static final int valueN1 = 16;
        public static final int valueN2 = 68;
        public static final int valueN3 = 120;
        public static final int valueN5;

        public static final int valueN6 = 4;
        public static final int valueN7 = 0;
        public static final int valueN9;
        public static final int valueNa = 9;
        public static final int valueNc;
        public static final int valueNd = 4;
        public static final int valueNe;
        public static final int valueNf;
        public static final int valueNg = 12;
        public static final int valueNh = 25;

        //valueO
        public static final int valueO = 4;
        public static final int valueO0 = 0;
        public static final int valueO1 = 17;
        public static final int valueO2 = 69;
        public static final int valueO3 = 121;
        public static final int valueO4 = 0;
        public static final int valueO5;

        public static final int valueO6 = 5;
        public static final int valueO7 = 1;
        public static final int valueO8;
        public static final int valueO9;
        public static final int valueOa = 10;
        public static final int valueOb = 0;
        public static final int valueOc;
        public static final int valueOe;
        public static final int valueOf;
        public static final int valueOg = 13;
        public static final int valueOh = 26;

        //valueP
        public static final int valueP = 5;
        public static final int valueP0 = 1;
        public static final int valueP1 = 18;
        public static final int valueP2 = 70;
        public static final int valueP3 = 122;
        /**
         * valueP5 = 37 is the only digit-5 entry with an inline value.
         */
        public static final int valueP5 = 37;

        public static final int valueP6 = 6;
        public static final int valueP7 = 2;
        public static final int valueP8;
        public static final int valueP9;
        public static final int valuePa = 11;
        public static final int valuePb = 1;
        public static final int valuePc;
        public static final int valuePd = 0;
        public static final int valuePe;
        public static final int valuePf;
        public static final int valuePg = 14;

        //valueQ
        public static final int valueQ0 = 2;
        public static final int valueQ1 = 19;
        public static final int valueQ2 = 71;
        public static final int valueQ3 = 123;
        public static final int valueQ4 = 0;
        public static final int valueQ5;

        public static final int valueQ7 = 3;
        public static final int valueQ8;
        public static final int valueQ9;
        public static final int valueQa = 12;
        public static final int valueQb = 2;
        public static final int valueQc;
        public static final int valueQd = 1;
        public static final int valueQe;
        public static final int valueQf;
        public static final int valueQg = 15;
        public static final int valueQh = 0;

        //valueR
        public static final int valueR = 0;
        public static final int valueR0 = 3;
        public static final int valueR1 = 20;
        public static final int valueR2 = 72;
        public static final int valueR3 = 124;
        public static final int valueR4 = 1;
        public static final int valueR5;

        public static final int valueR6 = 0;
        public static final int valueR7 = 4;
        public static final int valueR8;
        public static final int valueR9;
        public static final int valueRa = 13;
        public static final int valueRb = 3;
        public static final int valueRc;
        public static final int valueRd = 2;
        public static final int valueRe;
        public static final int valueRf;
        public static final int valueRg = 16;
        public static final int valueRh = 1;

        //valueS
        public static final int valueS = 1;
        public static final int valueS1 = 21;
        public static final int valueS2 = 73;
        public static final int valueS4 = 2;
        public static final int valueS5;

        public static final int valueS6 = 1;
        public static final int valueS7 = 5;
        public static final int valueS9;
        public static final int valueSa = 14;
        public static final int valueSb = 4;
        public static final int valueSc;
        public static final int valueSd = 3;
        public static final int valueSf;
        public static final int valueSg = 17;
        public static final int valueSh = 2;

        //valueT
        public static final int valueT0 = 0;
        public static final int valueT1 = 22;
        public static final int valueT2 = 74;
        public static final int valueT3;
        public static final int valueT4;

        public static final int valueT6 = 2;
        public static final int valueT7 = 6;
        public static final int valueT8 = 0;
        public static final int valueT9;
        public static final int valueTa = 15;
        public static final int valueTb = 5;
        public static final int valueTc;
        public static final int valueTd = 4;
        public static final int valueTe;
        public static final int valueTf;
        public static final int valueTg = 18;

        //valueU
        public static final int valueU = 0;
        public static final int valueU0 = 1;
        public static final int valueU1 = 23;
        public static final int valueU2 = 75;
        public static final int valueU3;
        public static final int valueU4 = 4;
        public static final int valueU5;

        public static final int valueU6 = 3;
        public static final int valueU7 = 7;
        public static final int valueU8 = 1;
        public static final int valueU9;
        public static final int valueUa = 16;
        public static final int valueUb = 6;
        public static final int valueUc;
        public static final int valueUd = 5;
        public static final int valueUe;
        public static final int valueUf;
        public static final int valueUg = 19;
        public static final int valueUh = 0;

        //valueV
        public static final int valueV = 1;
        public static final int valueV0 = 2;
        public static final int valueV1 = 24;
        public static final int valueV2 = 76;
        public static final int valueV3;
        public static final int valueV4 = 5;
        public static final int valueV5;

        public static final int valueV6 = 4;
        public static final int valueV7 = 8;
        public static final int valueV8 = 2;
        public static final int valueVa = 17;
        public static final int valueVb = 7;
        public static final int valueVc;
        public static final int valueVe;
        public static final int valueVf;
        public static final int valueVg = 20;

        //valueW
        public static final int valueW = 2;
        public static final int valueW0 = 3;
        public static final int valueW1 = 25;
        public static final int valueW2 = 77;
        public static final int valueW3;
        public static final int valueW4 = 6;
        public static final int valueW5;

        public static final int valueW6 = 5;
        public static final int valueW7 = 9;
        public static final int valueW8 = 3;
        public static final int valueW9;
        public static final int valueWa = 18;
        public static final int valueWb = 8;
        public static final int valueWd = 0;
        public static final int valueWe;
        public static final int valueWf;
        public static final int valueWg = 21;
        public static final int valueWh = 0;

        //valueX
        public static final int valueX = 3;
        public static final int valueX0 = 4;
        public static final int valueX1 = 26;
        public static final int valueX2 = 78;
        public static final int valueX3;
        public static final int valueX4 = 7;

        public static final int[] attrs1;
        /**
         * attrs1Index0 through attrs1Index24 each hold the number in their own name, 0 to 24, 25
         * constants in all; being inline, they can be used as switch case labels.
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

        public static final int[] attrs2;

        public static final int[] attrs3;

        public static final int[] attrs4;

        public static final int[] attrs5;

        public static final int[] attrs6;

        public static final int[] attrs7;
        /**
         * Only positions 4 to 7 are named for attrs7, each holding its own number.
         */
        public static final int attrs7Index4 = 4;
        public static final int attrs7Index5 = 5;
        public static final int attrs7Index6 = 6;
        public static final int attrs7Index7 = 7;

        public static final int[] attrs8;
        /**
         * attrs8Index0 to attrs8Index5 hold 0 to 5.
         */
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
        public static final int attrs16Index5 = 5;
        public static final int attrs16Index6 = 6;

        public static final int[] attrs17;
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

        /**
         * attrs18 has named positions in three runs, 0 to 2, 27 to 54 and 79 to 106, each constant
         * holding the number in its name.
         */
        public static final int[] attrs18;
        public static final int attrs18Index0 = 0;
        public static final int attrs18Index1 = 1;
        public static final int attrs18Index2 = 2;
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
        public static final int attrs33Index6 = 6;
        public static final int attrs33Index7 = 7;

        public static final int[] attrs34;
        public static final int attrs34Index0 = 0;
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
         * Within attrs36 only Index13 and Index14 carry inline values, 13 and 14.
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
         * Within attrs51 only Index17 and Index18 carry inline values, 17 and 18.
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
        public static final int attrs62Index19 = 19;
        public static final int attrs62Index20 = 20;
        public static final int attrs62Index21 = 21;
        public static final int attrs62Index22 = 22;

        public static final int[] attrs63;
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
        public static final int attrs67Index9 = 9;
        public static final int attrs67Index10 = 10;

        public static final int[] attrs68;
        public static final int attrs68Index0 = 0;
        public static final int attrs68Index1 = 1;

        public static final int[] attrs69;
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
        public static final int attrs74Index2;
        public static final int attrs74Index3;

        public static final int[] attrs75;
        public static final int attrs75Index0;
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
        public static final int attrs85Index4;
        public static final int attrs85Index5;
        public static final int attrs85Index6;
        public static final int attrs85Index7;
        public static final int attrs85Index8;
        public static final int attrs85Index9;
        public static final int attrs85Index10;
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
         * Within attrs87 only Index52 and Index53 carry inline values, 52 and 53.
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
         * attrs89Index22 to attrs89Index29 hold 22 to 29.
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
        public static final int attrs94Index1 = 1;
        public static final int attrs94Index2 = 2;
        /**
         * These blank finals are set in the static block to the number at the end of their name,
         * e.g. attrGroupNineteenth_1 = 1, which picks entry 1 of the array attrGroupNineteenth,
         * 2130968648.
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
            // The static block sets the index fields first and the arrays after them. It runs
            // once, when a non-constant field of IntValues is first read. Each index field gets
            // the number in its name, so attrGroupSeventyFifth_14 = 14 selects
            // attrGroupSeventyFifth[14] = 2130968832.
            attrGroupNineteenth_0 = 0;
            // attrGroupTwentyFirst has 41 entries, so valid positions run 0 to 40;
            // attrGroupTwentyFirst_22 = 22 picks 2130968750.
            attrGroupTwentyFirst_22 = 22;
            // attrGroupFiftyEighth has 21 entries; position 14 holds 2130969087 and position 20,
            // the last, holds 2130969226.
            attrGroupFiftyEighth_14 = 14;
            // attrGroupSixtyEighth has 8 entries and positions 0 to 7 are each named; position 0
            // holds 16843039.
            attrGroupSixtyEighth_0 = 0;
            // attrGroupSeventyThird has 25 entries; position 7 holds 2130969509.
            attrGroupSeventyThird_7 = 7;
            attrGroupSeventyFifth_14 = 14;
            attrGroupNineteenth_1 = 1;
            attrGroupTwentyFirst_23 = 23;
            // singleAttrFour holds one entry, so 0 is its only valid position, giving 2130968662.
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
            // attrGroupTenth has two entries, 2130969168 and 2130969169, named by positions 0 and
            // 1.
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
            // attrGroupSixtyFourth_0 to _9 cover all ten entries; position 4 holds 2130968820 =
            // 0x7f0400f4, the value of AttrIds2.Q2.
            attrGroupSixtyFourth_0 = 0;
            attrGroupSeventyThird_19 = 19;
            attrGroupSeventyFifth_26 = 26;
            attrGroupTwentyFirst_35 = 35;
            attrGroupFortyEighth_2 = 2;
            attrGroupSixtyFourth_1 = 1;
            attrGroupSeventyThird_20 = 20;
            attrGroupSeventyFifth_27 = 27;
            attrGroupTwentyFirst_36 = 36;
            // attrGroupFortyThird_0 to _3 cover all four entries, which equal AttrIds2.c0 to f0.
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
            // attrGroupTwentieth_3 = 3 picks the fourth entry, 2130968716, after 16843071,
            // 16843072 and 2130968715.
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
            // singleAttrFive has one entry, 16843296, so position 0 is its only valid index.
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
            // attrGroupSeventyFifth has 62 entries: position 0 holds 16842766 and position 61, the
            // last, holds 2130969495.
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
            // Entries are in ascending order; the first, 2130968639 = 0x7f04003f, equals
            // AttrIds2.a0, and 2130968886 and 2130968887 equal ID_7F040136 and ID_7F040137. Each
            // array here is a fresh object, and all readers of the field share that one object, so
            // code using it needs the contents left as they are.
            attrGroupFirst = new int[]{2130968639, 2130968646, 2130968647, 2130968798, 2130968799, 2130968800, 2130968801,
                    2130968802, 2130968803, 2130968863, 2130968886, 2130968887, 2130968932, 2130969021, 2130969027,
                    2130969035, 2130969036, 2130969040, 2130969056, 2130969082, 2130969193, 2130969249, 2130969303,
                    2130969310, 2130969311, 2130969489, 2130969492, 2130969588, 2130969598};
            // One entry, 16842931; the same value opens attrGroupTwentyEighth and
            // attrGroupFortyFirst.
            singleAttrOne = new int[]{16842931};
            singleAttrTwo = new int[]{16843071};
            // Zero-length array: a loop over it does nothing, and reading index 0 throws
            // ArrayIndexOutOfBoundsException.
            emptyAttrs = new int[0];
            // Shares its first two entries, 2130968639 and 2130968646, and its last, 2130969598,
            // with attrGroupFirst.
            attrGroupSecond = new int[]{2130968639, 2130968646, 2130968763, 2130969021, 2130969492, 2130969598};
            attrGroupThird = new int[]{2130968951, 2130969068};
            attrGroupFourth = new int[]{16842994, 2130968709, 2130968710, 2130969182, 2130969183, 2130969246, 2130969426, 2130969432};
            // Same six values as attrGroupSeventieth, but the two are separate objects, so ==
            // between them is false while Arrays.equals is true.
            attrGroupFifth = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            attrGroupSixth = new int[]{16842960, 16843161};
            attrGroupSeventh = new int[]{16843161, 16843849, 16843850, 16843851};
            attrGroupEighth = new int[]{16842964, 16843919, 16844096, 2130968932, 2130968952, 2130969172, 2130969173, 2130969478};
            attrGroupNinth = new int[]{2130969472, 2130969473, 2130969475, 2130969476};
            attrGroupTenth = new int[]{2130969168, 2130969169};
            attrGroupEleventh = new int[]{16843033, 2130969455, 2130969586, 2130969587};
            attrGroupTwelfth = new int[]{16843074, 2130969582, 2130969583, 2130969584};
            attrGroupThirteenth = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
            // Entries 1 to 5, 2130968632 to 2130968636, equal AttrIds2.V to Z, and entries 6 to 13
            // equal the ID_7F040146 to ID_7F040157 values of AttrIds2.
            attrGroupFourteenth = new int[]{16842804, 2130968632, 2130968633, 2130968634, 2130968635, 2130968636, 2130968902, 2130968905,
                    2130968907, 2130968911, 2130968915, 2130968916, 2130968917, 2130968919, 2130968976, 2130968998,
                    2130969006, 2130969104, 2130969176, 2130969532, 2130969560};
            // After two values below 0x7f000000 it lists 2130968576 to 2130968588, AttrIds2.a
            // through l and ID_7F04000C, then steps to 2130968590; 2130968589 is in
            // attrGroupFiftySixth instead.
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
            // Seven entries, each named by attrGroupSixteenth_0 to _6 above.
            attrGroupSixteenth = new int[]{2130968640, 2130968654, 2130968656, 2130969037, 2130969219, 2130969252, 2130969635};
            attrGroupSeventeenth = new int[]{2130968648, 2130968932, 2130968962, 2130968963, 2130968964, 2130968965, 2130968966,
                    2130969028, 2130969265, 2130969267, 2130969268};
            attrGroupEighteenth = new int[]{2130968648, 2130968932, 2130969074, 2130969077, 2130969079, 2130969080, 2130969083,
                    2130969095, 2130969096, 2130969097, 2130969103, 2130969226};
            // Thirteen entries; the named positions run 0 to 11, so the last entry, 2130969419,
            // has no index field of its own here.
            attrGroupNineteenth = new int[]{16843840, 2130968648, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668, 2130968670,
                    2130968671, 2130968672, 2130969016, 2130969416, 2130969419};
            singleAttrThree = new int[]{2130968617};
            // Thirteen entries with both values below 0x7f000000 first, then ascending 0x7f04
            // values.
            attrGroupTwentieth = new int[]{16843071, 16843072, 2130968715, 2130968716, 2130968717, 2130968719, 2130968720, 2130968721,
                    2130968804, 2130968805, 2130968806, 2130968807, 2130968808};
            // 41 entries in ascending order, six below 0x7f000000 and then 35 from the 0x7f04
            // range; attrGroupTwentyFirst_40 = 40 picks the last, 2130969561.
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
            // Two consecutive values, 2130969112 and 2130969113, named by positions 0 and 1.
            attrGroupTwentyFourth = new int[]{2130969112, 2130969113};
            attrGroupTwentyFifth = new int[]{16843173, 16843551, 2130968618};
            attrGroupTwentySixth = new int[]{16843015, 2130968707, 2130968713, 2130968714};
            attrGroupTwentySeventh = new int[]{2130969100, 2130969477};
            attrGroupTwentyEighth = new int[]{16842931, 2130969109, 2130969110, 2130969111, 2130969156, 2130969165, 2130969166};
            attrGroupTwentyNinth = new int[]{2130968627, 2130968628, 2130968657, 2130968768, 2130968914, 2130969015, 2130969451,
                    2130969570};
            attrGroupThirtieth = new int[]{2130968932, 2130968960, 2130969026, 2130969423, 2130969430};
            attrGroupThirtyFirst = new int[]{2130968662, 2130968663};
            // Seventeen entries; named positions are 0 to 12, 15 and 16.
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
            // attrGroupFiftieth and attrGroupFiftyFirst below hold the same two values, 2130968713
            // and 2130969631, in separate arrays.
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
            // 21 entries, three below 0x7f000000 then ascending 0x7f04 values.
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
            // Ten entries, 0x7f0400f0 to 0x7f0400fa without 0x7f0400f5, which is AttrIds2.R2.
            attrGroupSixtyFourth = new int[]{2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130968822, 2130968823,
                    2130968824, 2130968825, 2130968826};
            attrGroupSixtyFifth = new int[]{2130969416, 2130969419, 2130969482, 2130969486};
            attrGroupSixtySixth = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969018, 2130969019, 2130969101,
                    2130969102, 2130969571, 2130969572, 2130969573, 2130969578, 2130969579, 2130969580, 2130969614,
                    2130969615, 2130969616, 2130969617};
            attrGroupSixtySeventh = new int[]{2130969446, 2130969447, 2130969448};
            attrGroupSixtyEighth = new int[]{16843039, 2130968608, 2130968623, 2130968645, 2130968648, 2130968649, 2130968932, 2130969217};
            attrGroupSixtyNinth = new int[]{16842930, 16843126, 16843131, 16843362, 2130969303};
            attrGroupSeventieth = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            singleAttrNine = new int[]{16843161};
            attrGroupSeventyFirst = new int[]{16843044, 16843045, 16843074, 2130969425, 2130969454, 2130969498, 2130969499, 2130969501,
                    2130969574, 2130969575, 2130969576, 2130969613, 2130969618, 2130969619};
            singleAttrTen = new int[]{2130969631};
            attrGroupSeventySecond = new int[]{16842754, 16842994, 16843087};
            // 25 entries from 2130969502 to 2130969527, rising by one except for the step over
            // 2130969524 (ID_7F0403B4).
            attrGroupSeventyThird = new int[]{2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508,
                    2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 2130969516,
                    2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969525,
                    2130969526, 2130969527};
            attrGroupSeventyFourth = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                    16843108, 16843692, 16844165, 2130968998, 2130969006, 2130969532, 2130969560};
            singleAttrEleven = new int[]{2130969558};
            // 62 entries; the named positions run 0 to 61, e.g. attrGroupSeventyFifth_14 = 14
            // picks 2130968832.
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

      /**
       * Private constructor; IntValues is only a holder of static values and arrays.
       */
      private IntValues() {}
    }
   /**
    * Five consecutive values, 0x7f130002 to 0x7f130006, all inline constants with no static block.
    */
   public static final class StringIds2 {
      /**
       * 0x7f130000 = 2130706432 + 0x130000 (1245184) = 2131951616, so firstId = 2131951616 + 2 =
       * 2131951618 and fifthId adds 6.
       */
      public static final int firstId = 2131951618;

      public static final int secondId = 2131951619;

      public static final int thirdId = 2131951620;

      public static final int fourthId = 2131951621;

      public static final int fifthId = 2131951622;

      /**
       * Private constructor; the class only provides its five constants.
       */
      private StringIds2() {}
   }
}

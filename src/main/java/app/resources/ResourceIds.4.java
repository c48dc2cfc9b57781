package app.resources;

// Resource identifier constants, grouped by resource kind in nested holder classes.
public final class ResourceIds {

  /**
   * Layout identifiers. They are plain ints, so compare them with ==. Lowercase a through z and
   * then A and B run consecutively from 2131492864 to 2131492891, but C jumps to 2131492988. Never
   * compute one identifier from another by adding an offset.
   */
  public static final class Layout {

    /**
     * The private constructor keeps this holder from being instantiated; only its static fields
     * are meant to be used.
     */
    private Layout() {
    }

    public static final int A = 2131492890;

    public static final int A0 = 2131493225;

    public static final int B = 2131492891;

    public static final int B0 = 2131493226;

    public static final int C = 2131492988;

    public static final int C0 = 2131493227;

    /**
     * This is a blank final, so it is not a compile-time constant. It cannot appear as a switch
     * case label or an annotation value, and every read goes through class initialization instead
     * of being inlined. C above is initialized in place, so `case Layout.C:` compiles but `case
     * Layout.D:` does not.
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

    public static final int S = 2131493173;

    public static final int T = 2131493174;

    public static final int U = 2131493175;

    public static final int V = 2131493176;

    public static final int W = 2131493177;

    public static final int X = 2131493178;

    public static final int Y;

    public static final int Z;

    public static final int a = 2131492864;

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

    public static final int u0 = 2131493202;

    public static final int v = 2131492885;

    public static final int v0 = 2131493203;

    public static final int w = 2131492886;

    public static final int w0 = 2131493210;

    public static final int x = 2131492887;

    public static final int x0 = 2131493211;

    public static final int y = 2131492888;

    public static final int y0 = 2131493215;

    public static final int z = 2131492889;

    public static final int z0 = 2131493216;

    static {
      // Each blank final declared above must be assigned exactly once in this block, or the class
      // will not compile. Moving an assignment into its declaration makes that field a constant.
      // Callers compiled against it will then embed its value, so they must be recompiled if the
      // value later changes.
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
   * Id identifiers. Suffixes 0 to 3 extend the single-letter names, but not every letter has every
   * suffix. For example, T2 exists but T3 does not. Values are not consecutive across names: a is
   * 2131296257, b is 2131296258, but c is 2131296274.
   */
  public static final class Id {

    private Id() {
    }

    public static final int A = 2131296300;

    /**
     * A blank final assigned in the static block below. Like the deferred Layout fields, it cannot
     * be used where a constant expression is required.
     */
    public static final int A0;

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
      // This block holds the only assignments for the Id blank finals. Adding a new blank final
      // above without an assignment here is a compile error. Assigning one twice is also a compile
      // error.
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
   * Animator identifiers. Every field is initialized in place, so all of them are compile-time
   * constants and can be used as case labels.
   */
  public static final class Animator {

    private Animator() {
    }

    /**
     * a through k are consecutive, from 2131427328 to 2131427338, so k minus a is 10. That follows
     * only from the values written here and is not enforced anywhere.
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
   * String identifiers. Lowercase a through z run consecutively from 2131755008 to 2131755033, and
   * A follows at 2131755034. The uppercase and suffixed names after that have gaps, such as B at
   * 2131755042.
   */
  public static final class Strings {

    private Strings() {
    }

    public static final int A = 2131755034;

    /**
     * A blank final assigned in the static block below, so it is not a compile-time constant.
     */
    public static final int A0;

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

    public static final int R;

    public static final int S;

    public static final int T;

    public static final int U;

    public static final int V = 2131755181;

    public static final int W = 2131755182;

    public static final int X;

    public static final int Y = 2131755184;

    public static final int Z = 2131755185;

    public static final int a = 2131755008;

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
      // These assignments are the only place the deferred String identifiers get their values.
      // Each name must appear exactly once here.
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
   * This nested class is named Integer. Anywhere inside ResourceIds, the simple name Integer
   * refers to this holder rather than java.lang.Integer. Code here that needs the boxed type or
   * its static methods must write java.lang.Integer in full.
   */
  public static final class Integer {

    private Integer() {
    }

    /**
     * Values have gaps: f is 2131361797 but g is 2131361799, and h is 2131361800 but i is
     * 2131361803. Do not treat these identifiers as a contiguous range.
     */
    public static final int a = 2131361792;

    public static final int b = 2131361793;

    /**
     * Blank final. It gets its value in the static block below, not at compile time.
     */
    public static final int c;

    public static final int d = 2131361795;

    public static final int e = 2131361796;

    public static final int f = 2131361797;

    public static final int g = 2131361799;

    public static final int h = 2131361800;

    public static final int i = 2131361803;

    public static final int j = 2131361804;

    public static final int k = 2131361805;

    public static final int l = 2131361806;

    public static final int m = 2131361807;

    public static final int n = 2131361808;

    public static final int o;

    public static final int p = 2131361810;

    public static final int q = 2131361811;

    public static final int r = 2131361812;

    public static final int s = 2131361813;

    public static final int t = 2131361814;

    public static final int u = 2131361815;

    static {
      // c and o are the only deferred fields in this holder. All other Integer identifiers are
      // compile-time constants.
      c = 2131361794;
      o = 2131361809;
    }
  }

  /**
   * IdGroup holds only n and the A-prefixed names. All of them are initialized in place, so each
   * is a compile-time constant and is inlined into callers at compile time.
   */
  public static final class IdGroup {

    /**
     * n is declared ahead of the A fields, so declaration order here is not value order. n is
     * 2131820560, below A at 2131820573.
     */
    public static final int n = 2131820560;

    public static final int A = 2131820573;

    public static final int A0 = 2131820658;

    public static final int A1 = 2131820676;

    public static final int A2 = 2131820729;

    public static final int A3 = 2131820790;

    public static final int A4 = 2131820836;

    public static final int A5 = 2131820903;

    public static final int A6 = 2131821039;
  }

  /**
   * Mipmap has a single identifier. It is assigned in the static block, so it is not a
   * compile-time constant.
   */
  public static final class Mipmap {

    public static final int a;

    private Mipmap() {
    }

    static {
      // This is the only assignment of a. Reading Mipmap.a triggers initialization of this class.
      a = 2131623936;
    }
  }
}

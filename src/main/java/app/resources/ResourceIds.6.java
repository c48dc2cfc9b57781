package app.resources;

/**
 * Top-level holder whose members are static nested classes, so values are read as
 * ResourceIds.IntValues.x or ResourceIds.IdGroup.x without an instance.
 */
public final class ResourceIds {

    /**
     * Values repeat freely across names. valueA1 and valueAa are both 3, and valueB0, valueB6 and
     * valueB9 are all 0. A value therefore cannot be mapped back to a single name, so each name
     * should be treated as its own setting.
     */
    public static final class IntValues {

        public static final int value = 13;
        /**
         * valueA through valueD form the consecutive run 25, 26, 27, 28. Inserting or renumbering
         * one breaks that run for any code that steps through them.
         */
        public static final int valueA = 25;
        public static final int valueB = 26;
        public static final int valueC = 27;
        public static final int valueD = 28;

        //valueA
        public static final int valueA1 = 3;
        /**
         * In each group the 2 and 3 suffixes follow the 1 suffix at steps of 52. For example
         * valueA1=3, valueA2=55, valueA3=107 and valueB1=4, valueB2=56, valueB3=108. The offset
         * holds as far as valueW1=25, valueW2=77, so a new group should keep it.
         */
        public static final int valueA2 = 55;
        public static final int valueA3 = 107;
        public static final int valueA4;
        public static final int valueA5;

        public static final int valueA8 = 4;
        public static final int valueAa = 3;
        public static final int valueAb;
        /**
         * The c suffix rises by one per group, from valueAc=6 to valueKc=16.
         */
        public static final int valueAc = 6;
        public static final int valueAd;
        public static final int valueAe;
        public static final int valueAf;
        /**
         * The h suffix rises by one per group from valueAh=12 to valueOh=26, then starts again at
         * valueQh=0. valueUh and valueWh are 0 as well. Code comparing h values across groups must
         * not assume they grow.
         */
        public static final int valueAh = 12;

        //valueB
        public static final int valueB0 = 0;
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
         * The g suffix counts up by one per group, from valueBg=0 to valueWg=21, with no restart.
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
        /**
         * valueEa restarts the a suffix at 0 and then rises by one to valueWa=18. Earlier and
         * later groups therefore overlap: valueAa and valueHa are both 3.
         */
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

    }
    /**
     * Fields given a value where they are declared are compile-time constants, so the compiler
     * copies them into every class that reads them. After changing one, those readers must be
     * recompiled or they keep the old number. Fields assigned in the static block below are not
     * constants. They are read from this class at run time, their first read triggers IdGroup
     * initialization, and they cannot serve as switch case labels.
     */
    public static final class IdGroup {

        /**
         * Each idAlt field holds a number of its own, apart from the plain field with the same
         * suffix. For example idAltOb=2131821239 while idOb=2131821213, so the two are not
         * interchangeable.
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
        public static final int idLa;
        public static final int idLb;
        /**
         * The 9 suffix rises by one per letter, from idM9=2131821107 through idN9=2131821108 to
         * idZ9=2131821120.
         */
        public static final int idM9 = 2131821107;
        public static final int idMa;
        public static final int idMb = 2131821211;
        public static final int idMc = 2131821263;
        /**
         * Value order does not follow name order. The bare-letter ids span 2131820560 to
         * 2131820572, yet idP=2131820561 comes before idO=2131820562. Likewise idN8=2131821004 is
         * below idN7=2131821078. An id should never be derived from a neighbour by adding or
         * subtracting.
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
         * idQ7=2131820954 sits just after idT6=2131820953, not after idQ6=2131820950. Gaps and
         * interleaving between suffix columns are normal here.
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
         * idU6=2131821081 breaks from its column (idT6=2131820953) and sits right after
         * idP7=2131821080. Within a suffix, the values are not one contiguous range.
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
         * Blocks instantiation; IdGroup only carries static values.
         */
        private IdGroup() {}
    }
}

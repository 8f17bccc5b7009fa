package com.alsator.RedCrossPad.ui;

/**
 * 资源ID常量（mipmap/dimen）
 */
public final class R {

    private R() {
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int fanhui2 = 0x7f0d0003;
    }

    public static final class dimen {
        private dimen() {
        }

        /**
         * Font style sizes
         */
        public static final int   sp_6                            = 0x7f070247;

        public static final int sp_7 = 0x7f070248;
        public static final int sp_8 = 0x7f070249;
        public static final int sp_9 = 0x7f07024a;

        public static final int sp_10 = 0x7f07022e;
        public static final int sp_11 = 0x7f07022f;
        public static final int sp_12 = 0x7f070230;
        public static final int sp_13 = 0x7f070231;
        public static final int sp_14 = 0x7f070232;
        public static final int sp_15 = 0x7f070233;
        public static final int sp_16 = 0x7f070234;
        public static final int sp_17 = 0x7f070235;
        public static final int sp_18 = 0x7f070236;
        public static final int sp_19 = 0x7f070237;
        public static final int sp_20 = 0x7f070238;
        public static final int sp_21 = 0x7f070239;
        public static final int sp_22 = 0x7f07023a;
        public static final int sp_23 = 0x7f07023b;
        public static final int sp_24 = 0x7f07023c;
        public static final int sp_25 = 0x7f07023d;
        public static final int sp_28 = 0x7f07023e;
        public static final int sp_30 = 0x7f07023f;
        public static final int sp_32 = 0x7f070240;
        public static final int sp_34 = 0x7f070241;
        public static final int sp_36 = 0x7f070242;
        public static final int sp_38 = 0x7f070243;
        public static final int sp_40 = 0x7f070244;
        public static final int sp_42 = 0x7f070245;
        public static final int sp_48 = 0x7f070246;

        public static final int common_padding = 0x7f07004e;

        /**
         * 分割线边界值
         */
        public static final int split = 0x7f07024b;


        /**
         * 基礎尺寸
         */
        public static final int dp_0 = 0x7f07007d; // 0dp
        public static final int dp_0_1 = 0x7f07007e; // 0.1dp
        public static final int dp_0_5 = 0x7f07007f; // 0.5dp
        public static final int dp_1 = 0x7f070080; // 1dp
        public static final int dp_1_5 = 0x7f0700f2; // 1.5dp
        public static final int dp_2 = 0x7f0700f3; // 2dp
        public static final int dp_2_5 = 0x7f070162; // 2.5dp
        public static final int dp_3 = 0x7f070163; // 3.0dp
        public static final int dp_3_5 = 0x7f0701ad; // 3.5dp
        public static final int dp_4 = 0x7f0701ae; // 4dp
        public static final int dp_4_5 = 0x7f0701bd; // 4.5dp
        public static final int dp_5 = 0x7f0701be; // 5dp
        public static final int dp_6 = 0x7f0701ca; // 6dp
        public static final int dp_7 = 0x7f0701d7; // 7dp
        public static final int dp_7_5 = 0x7f0701e3; // 7.5dp

        /**
         * 间距常规
         */
        public static final int dp_8 = 0x7f0701e4; // 8.0dp
        public static final int dp_9 = 0x7f0701ef; // 9dp
        public static final int dp_10 = 0x7f070081; // 10dp
        public static final int dp_11 = 0x7f07008d; // 11dp
        public static final int dp_12 = 0x7f070098; // 12dp
        public static final int dp_13 = 0x7f0700a3; // 13dp
        public static final int dp_14 = 0x7f0700af; // 14dp
        public static final int dp_15 = 0x7f0700ba; // 15.0dp
        public static final int dp_16 = 0x7f0700c5; // 16.0dp
        public static final int dp_17 = 0x7f0700d0; // 17dp
        public static final int dp_18 = 0x7f0700db; // 18dp
        public static final int dp_19 = 0x7f0700e6; // 19dp
        public static final int dp_20 = 0x7f0700f4; // 20dp
        public static final int dp_21 = 0x7f0700ff; // 21dp
        public static final int dp_22 = 0x7f07010a; // 22dp
        public static final int dp_23 = 0x7f070115; // 23dp
        public static final int dp_24 = 0x7f070120; // 24dp
        public static final int dp_25 = 0x7f07012b; // 25dp
        public static final int dp_26 = 0x7f070136; // 26dp
        public static final int dp_27 = 0x7f070141; // 27dp
        public static final int dp_28 = 0x7f07014c; // 28dp
        public static final int dp_29 = 0x7f070157; // 29dp
        public static final int dp_30 = 0x7f070164; // 30dp
        public static final int dp_31 = 0x7f07016f; // 31dp
        public static final int dp_32 = 0x7f07017a; // 32dp
        public static final int dp_33 = 0x7f070185; // 33dp
        public static final int dp_34 = 0x7f070190; // 34dp
        public static final int dp_35 = 0x7f07019b; // 35dp
        public static final int dp_36 = 0x7f0701a6; // 36dp
        public static final int dp_37 = 0x7f0701a9; // 37dp
        public static final int dp_38 = 0x7f0701ab; // 38dp
        public static final int dp_39 = 0x7f0701ac; // 39dp
        public static final int dp_40 = 0x7f0701af; // 40dp
        public static final int dp_41 = 0x7f0701b1; // 41dp
        public static final int dp_42 = 0x7f0701b3; // 42dp
        public static final int dp_43 = 0x7f0701b5; // 43dp
        public static final int dp_44 = 0x7f0701b6; // 44dp
        public static final int dp_45 = 0x7f0701b7; // 45dp
        public static final int dp_46 = 0x7f0701b8; // 46dp
        public static final int dp_47 = 0x7f0701b9; // 47dp
        public static final int dp_48 = 0x7f0701bb; // 48dp
        public static final int dp_49 = 0x7f0701bc; // 49dp
        public static final int dp_50 = 0x7f0701bf; // 50.0dp
        public static final int dp_51 = 0x7f0701c1; // 51dp
        public static final int dp_52 = 0x7f0701c2; // 52dp
        public static final int dp_53 = 0x7f0701c3; // 53dp
        public static final int dp_54 = 0x7f0701c4; // 54dp
        public static final int dp_55 = 0x7f0701c5; // 55dp
        public static final int dp_56 = 0x7f0701c6; // 56dp
        public static final int dp_57 = 0x7f0701c7; // 57dp
        public static final int dp_58 = 0x7f0701c8; // 58dp
        public static final int dp_59 = 0x7f0701c9; // 59dp
        public static final int dp_60 = 0x7f0701cb; // 60.0dp
        public static final int dp_61 = 0x7f0701cd; // 61dp
        public static final int dp_62 = 0x7f0701ce; // 62dp
        public static final int dp_63 = 0x7f0701cf; // 63dp
        public static final int dp_64 = 0x7f0701d0; // 64dp
        public static final int dp_65 = 0x7f0701d2; // 65dp
        public static final int dp_66 = 0x7f0701d3; // 66dp
        public static final int dp_67 = 0x7f0701d4; // 67dp
        public static final int dp_68 = 0x7f0701d5; // 68dp
        public static final int dp_69 = 0x7f0701d6; // 69dp
        public static final int dp_70 = 0x7f0701d8; // 70.0dp
          public static final int dp_71 = 0x7f0701d9; // 71dp
        public static final int dp_72 = 0x7f0701da; // 72dp
        public static final int dp_73 = 0x7f0701dc; // 73dp
        public static final int dp_74 = 0x7f0701dd; // 74dp
        public static final int dp_75 = 0x7f0701de; // 75.0dp
        public static final int dp_76 = 0x7f0701df; // 76dp
        public static final int dp_77 = 0x7f0701e0; // 77dp
        public static final int dp_78 = 0x7f0701e1; // 78dp
        public static final int dp_79 = 0x7f0701e2; // 79dp
        public static final int dp_80 = 0x7f0701e5; // 80dp
        public static final int dp_81 = 0x7f0701e6; // 81dp
        public static final int dp_82 = 0x7f0701e7; // 82dp
        public static final int dp_83 = 0x7f0701e8; // 83dp
        public static final int dp_84 = 0x7f0701e9; // 84dp
        public static final int dp_85 = 0x7f0701ea; // 85dp
        public static final int dp_86 = 0x7f0701eb; // 86dp
        public static final int dp_87 = 0x7f0701ec; // 87dp
        public static final int dp_88 = 0x7f0701ed; // 88dp
        public static final int dp_89 = 0x7f0701ee; // 89dp
        public static final int dp_90 = 0x7f0701f0; // 90.0dp
        public static final int dp_91 = 0x7f0701f1; // 91dp
        public static final int dp_92 = 0x7f0701f2; // 92dp
        public static final int dp_93 = 0x7f0701f3; // 93dp
        public static final int dp_94 = 0x7f0701f4; // 94dp
        public static final int dp_95 = 0x7f0701f5; // 95dp
        public static final int dp_96 = 0x7f0701f6; // 96.0dp
        public static final int dp_97 = 0x7f0701f7; // 97dp
        public static final int dp_98 = 0x7f0701f8; // 98dp
        public static final int dp_99 = 0x7f0701f9; // 99dp
        public static final int dp_100 = 0x7f070082; // 100dp
        public static final int dp_101 = 0x7f070083; // 101dp
        public static final int dp_102 = 0x7f070084; // 102dp
        public static final int dp_103 = 0x7f070085; // 103dp
        public static final int dp_104 = 0x7f070086; // 104dp
        public static final int dp_104_5 = 0x7f070087;// 104.5dp
        public static final int dp_105 = 0x7f070088; // 105dp
        public static final int dp_106 = 0x7f070089; // 106dp
        public static final int dp_107 = 0x7f07008a; // 107dp
        public static final int dp_108 = 0x7f07008b; // 108dp
        public static final int dp_109 = 0x7f07008c; // 109dp
        public static final int dp_110 = 0x7f07008e; // 110dp
        public static final int dp_111 = 0x7f07008f; // 111dp
        public static final int dp_112 = 0x7f070090; // 112dp
        public static final int dp_113 = 0x7f070091; // 113dp
        public static final int dp_114 = 0x7f070092; // 114dp
        public static final int dp_115 = 0x7f070093; // 115dp
        public static final int dp_116 = 0x7f070094; // 116dp
        public static final int dp_117 = 0x7f070095; // 117dp
        public static final int dp_118 = 0x7f070096; // 118dp
        public static final int dp_119 = 0x7f070097; // 119dp
        public static final int dp_120 = 0x7f070099; // 120dp
        public static final int dp_121 = 0x7f07009a; // 121dp
        public static final int dp_122 = 0x7f07009b; // 122dp
        public static final int dp_123 = 0x7f07009c; // 123dp
        public static final int dp_124 = 0x7f07009d; // 124dp
        public static final int dp_125 = 0x7f07009e; // 125dp
        public static final int dp_126 = 0x7f07009f; // 126dp
        public static final int dp_127 = 0x7f0700a0; // 127dp
        public static final int dp_128 = 0x7f0700a1; // 128dp
        public static final int dp_129 = 0x7f0700a2; // 129dp
        public static final int dp_130 = 0x7f0700a4; // 130dp
        public static final int dp_131 = 0x7f0700a5; // 131dp
        public static final int dp_132 = 0x7f0700a6; // 132dp
        public static final int dp_133 = 0x7f0700a7; // 133dp
        public static final int dp_134 = 0x7f0700a8; // 134dp
        public static final int dp_134_5 = 0x7f0700a9;// 134.5dp
        public static final int dp_135 = 0x7f0700aa; // 135dp
        public static final int dp_136 = 0x7f0700ab; // 136dp
        public static final int dp_137 = 0x7f0700ac; // 137dp
        public static final int dp_138 = 0x7f0700ad; // 138dp
        public static final int dp_139 = 0x7f0700ae; // 139dp
        public static final int dp_140 = 0x7f0700b0; // 140dp
        public static final int dp_141 = 0x7f0700b1; // 141dp
        public static final int dp_142 = 0x7f0700b2; // 142dp
        public static final int dp_143 = 0x7f0700b3; // 143dp
        public static final int dp_144 = 0x7f0700b4; // 144dp
        public static final int dp_145 = 0x7f0700b5; // 145dp
        public static final int dp_146 = 0x7f0700b6; // 146dp
        public static final int dp_147 = 0x7f0700b7; // 147dp
        public static final int dp_148 = 0x7f0700b8; // 148dp
        public static final int dp_149 = 0x7f0700b9; // 149dp
        public static final int dp_150 = 0x7f0700bb; // 150dp
        public static final int dp_151 = 0x7f0700bc; // 151dp
        public static final int dp_152 = 0x7f0700bd; // 152dp
        public static final int dp_153 = 0x7f0700be; // 153dp
        public static final int dp_154 = 0x7f0700bf; // 154dp
        public static final int dp_155 = 0x7f0700c0; // 155dp
        public static final int dp_156 = 0x7f0700c1; // 156dp
        public static final int dp_157 = 0x7f0700c2; // 157dp
        public static final int dp_158 = 0x7f0700c3; // 158dp
        public static final int dp_159 = 0x7f0700c4; // 159dp
        public static final int dp_160 = 0x7f0700c6; // 160dp
        public static final int dp_161 = 0x7f0700c7; // 161dp
        public static final int dp_162 = 0x7f0700c8; // 162dp
        public static final int dp_163 = 0x7f0700c9; // 163dp
        public static final int dp_164 = 0x7f0700ca; // 164dp
        public static final int dp_165 = 0x7f0700cb; // 165dp
        public static final int dp_166 = 0x7f0700cc; // 166dp
        public static final int dp_167 = 0x7f0700cd; // 167dp
        public static final int dp_168 = 0x7f0700ce; // 168dp
        public static final int dp_169 = 0x7f0700cf; // 169dp
        public static final int dp_170 = 0x7f0700d1; // 170dp
        public static final int dp_171 = 0x7f0700d2; // 171dp
        public static final int dp_172 = 0x7f0700d3; // 172dp
        public static final int dp_173 = 0x7f0700d4; // 173dp
        public static final int dp_174 = 0x7f0700d5; // 174dp
        public static final int dp_175 = 0x7f0700d6; // 175dp
        public static final int dp_176 = 0x7f0700d7; // 176dp
        public static final int dp_177 = 0x7f0700d8; // 177dp
        public static final int dp_178 = 0x7f0700d9; // 178dp
        public static final int dp_179 = 0x7f0700da; // 179dp
        public static final int dp_180 = 0x7f0700dc; // 180dp
        public static final int dp_181 = 0x7f0700dd; // 181dp
        public static final int dp_182 = 0x7f0700de; // 182dp
        public static final int dp_183 = 0x7f0700df; // 183dp
        public static final int dp_184 = 0x7f0700e0; // 184dp
        public static final int dp_185 = 0x7f0700e1; // 185dp
        public static final int dp_186 = 0x7f0700e2; // 186dp
        public static final int dp_187 = 0x7f0700e3; // 187dp
        public static final int dp_188 = 0x7f0700e4; // 188dp
        public static final int dp_189 = 0x7f0700e5; // 189dp
        public static final int dp_190 = 0x7f0700e7; // 190dp
        public static final int dp_191 = 0x7f0700e8; // 191dp
        public static final int dp_191_25 = 0x7f0700e9; // 191.25dp
        public static final int dp_192 = 0x7f0700ea; // 192dp
        public static final int dp_193 = 0x7f0700eb; // 193dp
        public static final int dp_194 = 0x7f0700ec; // 194dp
        public static final int dp_195 = 0x7f0700ed; // 195dp
        public static final int dp_196 = 0x7f0700ee; // 196dp
        public static final int dp_197 = 0x7f0700ef; // 197dp
        public static final int dp_198 = 0x7f0700f0; // 198dp
        public static final int dp_199 = 0x7f0700f1; // 199dp
        public static final int dp_200 = 0x7f0700f5; // 200dp
        public static final int dp_201 = 0x7f0700f6; // 201dp
        public static final int dp_202 = 0x7f0700f7; // 202dp
        public static final int dp_203 = 0x7f0700f8; // 203dp
        public static final int dp_204 = 0x7f0700f9; // 204dp
        public static final int dp_205 = 0x7f0700fa; // 205dp
        public static final int dp_206 = 0x7f0700fb; // 206dp
        public static final int dp_207 = 0x7f0700fc; // 207dp
        public static final int dp_208 = 0x7f0700fd; // 208dp
        public static final int dp_209 = 0x7f0700fe; // 209dp
        public static final int dp_210 = 0x7f070100; // 210dp
        public static final int dp_211 = 0x7f070101; // 211dp
        public static final int dp_212 = 0x7f070102; // 212dp
        public static final int dp_213 = 0x7f070103; // 213dp
        public static final int dp_214 = 0x7f070104; // 214dp
        public static final int dp_215 = 0x7f070105; // 215dp
        public static final int dp_216 = 0x7f070106; // 216dp
        public static final int dp_217 = 0x7f070107; // 217dp
        public static final int dp_218 = 0x7f070108; // 218dp
        public static final int dp_219 = 0x7f070109; // 219dp
        public static final int dp_220 = 0x7f07010b; // 220dp
        public static final int dp_221 = 0x7f07010c; // 221dp
        public static final int dp_222 = 0x7f07010d; // 222dp
        public static final int dp_223 = 0x7f07010e; // 223dp
        public static final int dp_224 = 0x7f07010f; // 224dp
        public static final int dp_225 = 0x7f070110; // 225dp
        public static final int dp_226 = 0x7f070111; // 226dp
        public static final int dp_227 = 0x7f070112; // 227dp
        public static final int dp_228 = 0x7f070113; // 228dp
        public static final int dp_229 = 0x7f070114; // 229dp
        public static final int dp_230 = 0x7f070116; // 230dp
        public static final int dp_231 = 0x7f070117; // 231dp
        public static final int dp_232 = 0x7f070118; // 232dp
        public static final int dp_233 = 0x7f070119; // 233dp
        public static final int dp_234 = 0x7f07011a; // 234dp
        public static final int dp_235 = 0x7f07011b; // 235dp
        public static final int dp_236 = 0x7f07011c; // 236dp
        public static final int dp_237 = 0x7f07011d; // 237dp
        public static final int dp_238 = 0x7f07011e; // 238dp
        public static final int dp_239 = 0x7f07011f; // 239dp
        public static final int dp_240 = 0x7f070121; // 240dp
        public static final int dp_241 = 0x7f070122; // 241dp
        public static final int dp_242 = 0x7f070123; // 242dp
        public static final int dp_243 = 0x7f070124; // 243dp
        public static final int dp_244 = 0x7f070125; // 244dp
        public static final int dp_245 = 0x7f070126; // 245dp
        public static final int dp_246 = 0x7f070127; // 246dp
        public static final int dp_247 = 0x7f070128; // 247dp
        public static final int dp_248 = 0x7f070129; // 248dp
        public static final int dp_249 = 0x7f07012a; // 249dp
        public static final int dp_250 = 0x7f07012c; // 250dp
        public static final int dp_251 = 0x7f07012d; // 251dp
        public static final int dp_252 = 0x7f07012e; // 252dp
        public static final int dp_253 = 0x7f07012f; // 253dp
        public static final int dp_254 = 0x7f070130; // 254dp
        public static final int dp_255 = 0x7f070131; // 255dp
        public static final int dp_256 = 0x7f070132; // 256dp
        public static final int dp_257 = 0x7f070133; // 257dp
        public static final int dp_258 = 0x7f070134; // 258dp
        public static final int dp_259 = 0x7f070135; // 259dp
        public static final int dp_260 = 0x7f070137; // 260dp
        public static final int dp_261 = 0x7f070138; // 261dp
        public static final int dp_262 = 0x7f070139; // 262dp
        public static final int dp_263 = 0x7f07013a; // 263dp
        public static final int dp_264 = 0x7f07013b; // 264dp
        public static final int dp_265 = 0x7f07013c; // 265dp
        public static final int dp_266 = 0x7f07013d; // 266dp
        public static final int dp_267 = 0x7f07013e; // 267dp
        public static final int dp_268 = 0x7f07013f; // 268dp
        public static final int dp_269 = 0x7f070140; // 269dp
        public static final int dp_270 = 0x7f070142; // 270dp
        public static final int dp_271 = 0x7f070143; // 271dp
        public static final int dp_272 = 0x7f070144; // 272dp
        public static final int dp_273 = 0x7f070145; // 273dp
        public static final int dp_274 = 0x7f070146; // 274dp
        public static final int dp_275 = 0x7f070147; // 275dp
        public static final int dp_276 = 0x7f070148; // 276dp
        public static final int dp_277 = 0x7f070149; // 277dp
        public static final int dp_278 = 0x7f07014a; // 278dp
        public static final int dp_279 = 0x7f07014b; // 279dp
        public static final int dp_280 = 0x7f07014d; // 280dp
        public static final int dp_281 = 0x7f07014e; // 281dp
        public static final int dp_282 = 0x7f07014f; // 282dp
        public static final int dp_283 = 0x7f070150; // 283dp
        public static final int dp_284 = 0x7f070151; // 284dp
        public static final int dp_285 = 0x7f070152; // 285dp
        public static final int dp_286 = 0x7f070153; // 286dp
        public static final int dp_287 = 0x7f070154; // 287dp
        public static final int dp_288 = 0x7f070155; // 288dp
        public static final int dp_289 = 0x7f070156; // 289dp
        public static final int dp_290 = 0x7f070158; // 290dp
        public static final int dp_291 = 0x7f070159; // 291dp
        public static final int dp_292 = 0x7f07015a; // 292dp
        public static final int dp_293 = 0x7f07015b; // 293dp
        public static final int dp_294 = 0x7f07015c; // 294dp
        public static final int dp_295 = 0x7f07015d; // 295dp
        public static final int dp_296 = 0x7f07015e; // 296dp
        public static final int dp_297 = 0x7f07015f; // 297dp
        public static final int dp_298 = 0x7f070160; // 298dp
        public static final int dp_299 = 0x7f070161; // 299dp
        public static final int dp_300 = 0x7f070165; // 300dp
        public static final int dp_301 = 0x7f070166; // 301dp
        public static final int dp_302 = 0x7f070167; // 302dp
        public static final int dp_303 = 0x7f070168; // 303dp
        public static final int dp_304 = 0x7f070169; // 304dp
        public static final int dp_305 = 0x7f07016a; // 305dp
        public static final int dp_306 = 0x7f07016b; // 306dp
        public static final int dp_307 = 0x7f07016c; // 307dp
        public static final int dp_308 = 0x7f07016d; // 308dp
        public static final int dp_309 = 0x7f07016e; // 309dp
        public static final int dp_310 = 0x7f070170; // 310dp
        public static final int dp_311 = 0x7f070171; // 311dp
        public static final int dp_312 = 0x7f070172; // 312dp
        public static final int dp_313 = 0x7f070173; // 313dp
        public static final int dp_314 = 0x7f070174; // 314dp
        public static final int dp_315 = 0x7f070175; // 315dp
        public static final int dp_316 = 0x7f070176; // 316dp
        public static final int dp_317 = 0x7f070177; // 317dp
        public static final int dp_318 = 0x7f070178; // 318dp
        public static final int dp_319 = 0x7f070179; // 319dp
        public static final int dp_320 = 0x7f07017b; // 320dp
        public static final int dp_321 = 0x7f07017c; // 321dp
        public static final int dp_322 = 0x7f07017d; // 322dp
        public static final int dp_323 = 0x7f07017e; // 323dp
        public static final int dp_324 = 0x7f07017f; // 324dp
        public static final int dp_325 = 0x7f070180; // 325dp
        public static final int dp_326 = 0x7f070181; // 326dp
        public static final int dp_327 = 0x7f070182; // 327dp
        public static final int dp_328 = 0x7f070183; // 328dp
        public static final int dp_329 = 0x7f070184; // 329dp
        public static final int dp_330 = 0x7f070186; // 330dp
        public static final int dp_331 = 0x7f070187; // 331dp
        public static final int dp_332 = 0x7f070188; // 332dp
        public static final int dp_333 = 0x7f070189; // 333dp
        public static final int dp_334 = 0x7f07018a; // 334dp
        public static final int dp_335 = 0x7f07018b; // 335dp
        public static final int dp_336 = 0x7f07018c; // 336dp
        public static final int dp_337 = 0x7f07018d; // 337dp
        public static final int dp_338 = 0x7f07018e; // 338dp
        public static final int dp_339 = 0x7f07018f; // 339dp
        public static final int dp_340 = 0x7f070191; // 340dp
        public static final int dp_341 = 0x7f070192; // 341dp
        public static final int dp_342 = 0x7f070193; // 342dp
        public static final int dp_343 = 0x7f070194; // 343dp
        public static final int dp_344 = 0x7f070195; // 344dp
        public static final int dp_345 = 0x7f070196; // 345dp
        public static final int dp_346 = 0x7f070197; // 346dp
        public static final int dp_347 = 0x7f070198; // 347dp
        public static final int dp_348 = 0x7f070199; // 348dp
        public static final int dp_349 = 0x7f07019a; // 349dp
        public static final int dp_350 = 0x7f07019c; // 350dp
        public static final int dp_351 = 0x7f07019d; // 351dp
        public static final int dp_352 = 0x7f07019e; // 352dp
        public static final int dp_353 = 0x7f07019f; // 353dp
        public static final int dp_354 = 0x7f0701a0; // 354dp
        public static final int dp_355 = 0x7f0701a1; // 355dp
        public static final int dp_356 = 0x7f0701a2; // 356dp
        public static final int dp_357 = 0x7f0701a3; // 357dp
        public static final int dp_358 = 0x7f0701a4; // 358dp
        public static final int dp_359 = 0x7f0701a5; // 359dp
        public static final int dp_360 = 0x7f0701a7; // 360dp

        public static final int dp_365 = 0x7f0701a8; // 365dp
        public static final int dp_370 = 0x7f0701aa; // 370dp

        public static final int dp_400 = 0x7f0701b0; // 400dp
        public static final int dp_410 = 0x7f0701b2; // 410dp

        public static final int dp_422 = 0x7f0701b4; // 422dp

        public static final int dp_472 = 0x7f0701ba; // 472dp

        public static final int dp_500 = 0x7f0701c0; // 500dp

        public static final int dp_600 = 0x7f0701cc; // 600dp

        public static final int dp_640 = 0x7f0701d1; // 640dp

        public static final int dp_720 = 0x7f0701db; // 720dp


        public static final int dp_m_1 = 0x7f0701fa; // -1dp
        public static final int dp_m_2 = 0x7f0701fd; // -2dp
        public static final int dp_m_5 = 0x7f070200; // -5dp
        public static final int dp_m_8 = 0x7f070202; // -8dp
        public static final int dp_m_10 = 0x7f0701fb; // -10dp
        public static final int dp_m_12 = 0x7f0701fc; // -12dp
        public static final int dp_m_20 = 0x7f0701fe; // -20dp
        public static final int dp_m_30 = 0x7f0701ff; // -30dp
        public static final int dp_m_60 = 0x7f070201; // -60dp

        public static final int card_common_margin_left = 0x7f07004d; // 卡片左右间距常规
    }
}

/*
 * Holds two kinds of fixed public data with no logic: 380 int constants named VALUE_001 to
 * VALUE_380, each a small number from 0 to 66, and 135 int arrays named ARRAY_001 to ARRAY_135
 * that hold much larger id values. Nothing in the class ties a given constant to a given array, so
 * which constant is used as a subscript into which array is decided only where they are read. The
 * constants are copied into reading code when it is compiled, while the arrays are real objects
 * built once when the class is initialized and shared by every reader. A constant used as a
 * subscript must stay below the length of the array it is paired with, or the read throws
 * ArrayIndexOutOfBoundsException.
 */
package app.resources;

/**
 * Attribute index constants and the attribute id arrays they index into.
 */
public final class ResourceIds {
    /**
     * Each VALUE_ field is a constant variable under Java rules (static, final, primitive type,
     * literal initializer), so code compiled against it stores the number itself rather than a
     * reference to this field. Changing a number here therefore reaches other classes only after
     * they are recompiled; until then they keep the old value. Reading one of these fields also
     * does not trigger initialization of ResourceIds, so it never causes the ARRAY_ fields to be
     * built.
     */
    public static final int VALUE_001 = 1;
    /**
     * Equal numbers under different names are normal in this list: VALUE_002 and VALUE_003 are
     * both 7, and 0, 1 and 2 recur many times. Code that compares constants cannot tell two names
     * with the same value apart, and a switch using both as case labels would not compile because
     * the labels would repeat.
     */
    public static final int VALUE_002 = 7;
    public static final int VALUE_003 = 7;
    public static final int VALUE_004 = 5;
    /**
     * VALUE_005 opens a run that climbs by exactly one every few lines: VALUE_005 is 59, VALUE_013
     * is 60, VALUE_020 is 61, VALUE_027 is 62, and so on up to VALUE_063 at 66. Used as a
     * subscript, 59 needs an array of at least 60 elements; ARRAY_018, ARRAY_035, ARRAY_036,
     * ARRAY_038, ARRAY_063 and ARRAY_125 are that long, while an array such as ARRAY_127, with 30
     * elements, would throw.
     */
    public static final int VALUE_005 = 59;
    public static final int VALUE_006 = 3;
    /**
     * Zero is the first slot of any non-empty array, but against ARRAY_004, which has no elements,
     * even subscript 0 throws ArrayIndexOutOfBoundsException.
     */
    public static final int VALUE_007 = 0;
    public static final int VALUE_008 = 0;
    /**
     * An index of 11 is the last valid slot of a 12-element array such as ARRAY_019 or ARRAY_021,
     * and is out of range for ARRAY_020, which has only 9 elements, so the same constant can be
     * safe with one array and fail with another.
     */
    public static final int VALUE_009 = 11;
    public static final int VALUE_010 = 8;
    public static final int VALUE_011 = 0;
    public static final int VALUE_012 = 6;
    public static final int VALUE_013 = 60;
    public static final int VALUE_014 = 1;
    public static final int VALUE_015 = 0;
    public static final int VALUE_016 = 1;
    public static final int VALUE_017 = 12;
    public static final int VALUE_018 = 9;
    public static final int VALUE_019 = 7;
    public static final int VALUE_020 = 61;
    public static final int VALUE_021 = 0;
    public static final int VALUE_022 = 2;
    public static final int VALUE_023 = 1;
    public static final int VALUE_024 = 2;
    public static final int VALUE_025 = 10;
    public static final int VALUE_026 = 8;
    public static final int VALUE_027 = 62;
    public static final int VALUE_028 = 0;
    public static final int VALUE_029 = 1;
    public static final int VALUE_030 = 2;
    public static final int VALUE_031 = 3;
    public static final int VALUE_032 = 0;
    public static final int VALUE_033 = 11;
    public static final int VALUE_034 = 0;
    public static final int VALUE_035 = 9;
    public static final int VALUE_036 = 63;
    public static final int VALUE_037 = 1;
    public static final int VALUE_038 = 2;
    public static final int VALUE_039 = 0;
    public static final int VALUE_040 = 3;
    public static final int VALUE_041 = 4;
    public static final int VALUE_042 = 1;
    public static final int VALUE_043 = 12;
    public static final int VALUE_044 = 1;
    public static final int VALUE_045 = 10;
    public static final int VALUE_046 = 64;
    public static final int VALUE_047 = 2;
    public static final int VALUE_048 = 3;
    public static final int VALUE_049 = 1;
    public static final int VALUE_050 = 4;
    public static final int VALUE_051 = 5;
    public static final int VALUE_052 = 2;
    public static final int VALUE_053 = 13;
    public static final int VALUE_054 = 2;
    public static final int VALUE_055 = 11;
    public static final int VALUE_056 = 65;
    public static final int VALUE_057 = 3;
    public static final int VALUE_058 = 4;
    public static final int VALUE_059 = 5;
    public static final int VALUE_060 = 6;
    public static final int VALUE_061 = 3;
    public static final int VALUE_062 = 12;
    /**
     * 66 is the largest value among all 380 constants and 0 the smallest, so every constant fits
     * any array of 67 or more elements. ARRAY_125 has exactly 67 elements, which makes 66 its last
     * valid subscript and leaves no slack: removing a single element from an array of that size
     * would push this constant out of range.
     */
    public static final int VALUE_063 = 66;
    public static final int VALUE_064 = 4;
    public static final int VALUE_065 = 5;
    public static final int VALUE_066 = 0;
    public static final int VALUE_067 = 6;
    public static final int VALUE_068 = 7;
    public static final int VALUE_069 = 4;
    /**
     * From VALUE_070 a second run starts at 13 and steps up by one at intervals: VALUE_078 is 14,
     * VALUE_087 is 15, VALUE_094 is 16, and it continues to 56 at VALUE_380. Other runs interleave
     * with it, so neighbouring lines do not follow a single sequence and a value cannot be
     * inferred from its neighbours.
     */
    public static final int VALUE_070 = 13;
    public static final int VALUE_071 = 5;
    public static final int VALUE_072 = 6;
    public static final int VALUE_073 = 1;
    public static final int VALUE_074 = 7;
    public static final int VALUE_075 = 8;
    public static final int VALUE_076 = 0;
    public static final int VALUE_077 = 5;
    public static final int VALUE_078 = 14;
    public static final int VALUE_079 = 0;
    public static final int VALUE_080 = 6;
    public static final int VALUE_081 = 7;
    public static final int VALUE_082 = 2;
    public static final int VALUE_083 = 8;
    public static final int VALUE_084 = 9;
    public static final int VALUE_085 = 1;
    public static final int VALUE_086 = 6;
    public static final int VALUE_087 = 15;
    public static final int VALUE_088 = 1;
    public static final int VALUE_089 = 7;
    public static final int VALUE_090 = 8;
    public static final int VALUE_091 = 9;
    public static final int VALUE_092 = 10;
    public static final int VALUE_093 = 7;
    public static final int VALUE_094 = 16;
    public static final int VALUE_095 = 2;
    public static final int VALUE_096 = 8;
    public static final int VALUE_097 = 9;
    public static final int VALUE_098 = 0;
    public static final int VALUE_099 = 10;
    public static final int VALUE_100 = 11;
    public static final int VALUE_101 = 0;
    public static final int VALUE_102 = 8;
    public static final int VALUE_103 = 17;
    public static final int VALUE_104 = 9;
    public static final int VALUE_105 = 10;
    public static final int VALUE_106 = 1;
    public static final int VALUE_107 = 11;
    public static final int VALUE_108 = 12;
    public static final int VALUE_109 = 1;
    public static final int VALUE_110 = 9;
    public static final int VALUE_111 = 18;
    public static final int VALUE_112 = 10;
    public static final int VALUE_113 = 11;
    public static final int VALUE_114 = 2;
    public static final int VALUE_115 = 12;
    public static final int VALUE_116 = 13;
    public static final int VALUE_117 = 10;
    public static final int VALUE_118 = 19;
    public static final int VALUE_119 = 11;
    public static final int VALUE_120 = 12;
    public static final int VALUE_121 = 3;
    public static final int VALUE_122 = 15;
    public static final int VALUE_123 = 14;
    public static final int VALUE_124 = 0;
    public static final int VALUE_125 = 0;
    public static final int VALUE_126 = 11;
    public static final int VALUE_127 = 20;
    public static final int VALUE_128 = 13;
    public static final int VALUE_129 = 4;
    public static final int VALUE_130 = 16;
    public static final int VALUE_131 = 15;
    public static final int VALUE_132 = 1;
    public static final int VALUE_133 = 12;
    public static final int VALUE_134 = 21;
    public static final int VALUE_135 = 1;
    public static final int VALUE_136 = 14;
    public static final int VALUE_137 = 5;
    public static final int VALUE_138 = 16;
    public static final int VALUE_139 = 2;
    public static final int VALUE_140 = 13;
    public static final int VALUE_141 = 22;
    public static final int VALUE_142 = 2;
    public static final int VALUE_143 = 15;
    public static final int VALUE_144 = 6;
    public static final int VALUE_145 = 0;
    public static final int VALUE_146 = 19;
    public static final int VALUE_147 = 14;
    public static final int VALUE_148 = 23;
    public static final int VALUE_149 = 3;
    public static final int VALUE_150 = 16;
    public static final int VALUE_151 = 7;
    public static final int VALUE_152 = 20;
    public static final int VALUE_153 = 0;
    public static final int VALUE_154 = 15;
    public static final int VALUE_155 = 24;
    public static final int VALUE_156 = 4;
    public static final int VALUE_157 = 17;
    public static final int VALUE_158 = 8;
    public static final int VALUE_159 = 0;
    public static final int VALUE_160 = 1;
    public static final int VALUE_161 = 16;
    public static final int VALUE_162 = 25;
    public static final int VALUE_163 = 5;
    public static final int VALUE_164 = 18;
    public static final int VALUE_165 = 9;
    public static final int VALUE_166 = 1;
    public static final int VALUE_167 = 0;
    public static final int VALUE_168 = 2;
    public static final int VALUE_169 = 0;
    public static final int VALUE_170 = 17;
    public static final int VALUE_171 = 26;
    public static final int VALUE_172 = 6;
    public static final int VALUE_173 = 19;
    public static final int VALUE_174 = 10;
    public static final int VALUE_175 = 1;
    public static final int VALUE_176 = 18;
    public static final int VALUE_177 = 27;
    public static final int VALUE_178 = 7;
    public static final int VALUE_179 = 20;
    public static final int VALUE_180 = 11;
    public static final int VALUE_181 = 2;
    public static final int VALUE_182 = 19;
    public static final int VALUE_183 = 28;
    public static final int VALUE_184 = 8;
    public static final int VALUE_185 = 21;
    public static final int VALUE_186 = 12;
    public static final int VALUE_187 = 0;
    public static final int VALUE_188 = 0;
    public static final int VALUE_189 = 20;
    public static final int VALUE_190 = 29;
    public static final int VALUE_191 = 22;
    public static final int VALUE_192 = 13;
    public static final int VALUE_193 = 0;
    /**
     * Three consecutive constants with the same value recur from here on: VALUE_194 to VALUE_196
     * are all 1, VALUE_202 to VALUE_204 are all 2, VALUE_211 to VALUE_213 are all 3 and VALUE_219
     * to VALUE_221 are all 4. Each literal is independent, so renumbering one of them does not
     * move the others.
     */
    public static final int VALUE_194 = 1;
    public static final int VALUE_195 = 1;
    public static final int VALUE_196 = 1;
    public static final int VALUE_197 = 21;
    public static final int VALUE_198 = 30;
    public static final int VALUE_199 = 23;
    public static final int VALUE_200 = 14;
    public static final int VALUE_201 = 1;
    public static final int VALUE_202 = 2;
    public static final int VALUE_203 = 2;
    public static final int VALUE_204 = 2;
    public static final int VALUE_205 = 22;
    public static final int VALUE_206 = 31;
    public static final int VALUE_207 = 0;
    public static final int VALUE_208 = 24;
    public static final int VALUE_209 = 15;
    public static final int VALUE_210 = 2;
    public static final int VALUE_211 = 3;
    public static final int VALUE_212 = 3;
    public static final int VALUE_213 = 3;
    public static final int VALUE_214 = 23;
    public static final int VALUE_215 = 32;
    public static final int VALUE_216 = 1;
    public static final int VALUE_217 = 25;
    public static final int VALUE_218 = 16;
    public static final int VALUE_219 = 4;
    public static final int VALUE_220 = 4;
    public static final int VALUE_221 = 4;
    public static final int VALUE_222 = 24;
    public static final int VALUE_223 = 33;
    public static final int VALUE_224 = 26;
    public static final int VALUE_225 = 17;
    public static final int VALUE_226 = 6;
    public static final int VALUE_227 = 5;
    public static final int VALUE_228 = 25;
    public static final int VALUE_229 = 34;
    public static final int VALUE_230 = 0;
    public static final int VALUE_231 = 27;
    public static final int VALUE_232 = 18;
    public static final int VALUE_233 = 7;
    public static final int VALUE_234 = 6;
    public static final int VALUE_235 = 35;
    public static final int VALUE_236 = 1;
    public static final int VALUE_237 = 28;
    public static final int VALUE_238 = 19;
    public static final int VALUE_239 = 8;
    public static final int VALUE_240 = 7;
    public static final int VALUE_241 = 0;
    public static final int VALUE_242 = 36;
    public static final int VALUE_243 = 2;
    public static final int VALUE_244 = 29;
    public static final int VALUE_245 = 20;
    public static final int VALUE_246 = 9;
    public static final int VALUE_247 = 8;
    public static final int VALUE_248 = 1;
    public static final int VALUE_249 = 37;
    public static final int VALUE_250 = 3;
    public static final int VALUE_251 = 30;
    public static final int VALUE_252 = 21;
    public static final int VALUE_253 = 9;
    public static final int VALUE_254 = 2;
    public static final int VALUE_255 = 38;
    public static final int VALUE_256 = 4;
    public static final int VALUE_257 = 31;
    public static final int VALUE_258 = 22;
    public static final int VALUE_259 = 0;
    public static final int VALUE_260 = 3;
    public static final int VALUE_261 = 39;
    public static final int VALUE_262 = 5;
    public static final int VALUE_263 = 32;
    public static final int VALUE_264 = 1;
    public static final int VALUE_265 = 4;
    public static final int VALUE_266 = 40;
    public static final int VALUE_267 = 6;
    public static final int VALUE_268 = 33;
    public static final int VALUE_269 = 0;
    public static final int VALUE_270 = 2;
    public static final int VALUE_271 = 5;
    public static final int VALUE_272 = 41;
    public static final int VALUE_273 = 0;
    public static final int VALUE_274 = 7;
    public static final int VALUE_275 = 34;
    public static final int VALUE_276 = 1;
    public static final int VALUE_277 = 3;
    public static final int VALUE_278 = 6;
    public static final int VALUE_279 = 42;
    public static final int VALUE_280 = 1;
    public static final int VALUE_281 = 8;
    public static final int VALUE_282 = 35;
    public static final int VALUE_283 = 4;
    public static final int VALUE_284 = 0;
    public static final int VALUE_285 = 7;
    public static final int VALUE_286 = 43;
    public static final int VALUE_287 = 2;
    public static final int VALUE_288 = 9;
    public static final int VALUE_289 = 36;
    public static final int VALUE_290 = 5;
    public static final int VALUE_291 = 0;
    public static final int VALUE_292 = 1;
    public static final int VALUE_293 = 8;
    public static final int VALUE_294 = 44;
    public static final int VALUE_295 = 3;
    public static final int VALUE_296 = 10;
    public static final int VALUE_297 = 37;
    public static final int VALUE_298 = 6;
    public static final int VALUE_299 = 1;
    public static final int VALUE_300 = 2;
    public static final int VALUE_301 = 9;
    public static final int VALUE_302 = 45;
    public static final int VALUE_303 = 4;
    public static final int VALUE_304 = 11;
    public static final int VALUE_305 = 39;
    public static final int VALUE_306 = 7;
    public static final int VALUE_307 = 2;
    public static final int VALUE_308 = 3;
    public static final int VALUE_309 = 10;
    public static final int VALUE_310 = 46;
    public static final int VALUE_311 = 5;
    public static final int VALUE_312 = 12;
    public static final int VALUE_313 = 40;
    public static final int VALUE_314 = 8;
    public static final int VALUE_315 = 3;
    public static final int VALUE_316 = 4;
    public static final int VALUE_317 = 12;
    public static final int VALUE_318 = 47;
    public static final int VALUE_319 = 6;
    public static final int VALUE_320 = 13;
    public static final int VALUE_321 = 41;
    public static final int VALUE_322 = 0;
    public static final int VALUE_323 = 9;
    public static final int VALUE_324 = 4;
    public static final int VALUE_325 = 5;
    public static final int VALUE_326 = 14;
    public static final int VALUE_327 = 48;
    public static final int VALUE_328 = 7;
    public static final int VALUE_329 = 14;
    public static final int VALUE_330 = 1;
    public static final int VALUE_331 = 6;
    public static final int VALUE_332 = 49;
    public static final int VALUE_333 = 15;
    /**
     * The same three-in-a-row pattern repeats from zero: VALUE_334 to VALUE_336 are 0, VALUE_341
     * to VALUE_343 are 1, VALUE_347 to VALUE_349 are 2 and VALUE_354 to VALUE_356 are 3.
     */
    public static final int VALUE_334 = 0;
    public static final int VALUE_335 = 0;
    public static final int VALUE_336 = 0;
    public static final int VALUE_337 = 7;
    public static final int VALUE_338 = 0;
    public static final int VALUE_339 = 50;
    public static final int VALUE_340 = 16;
    public static final int VALUE_341 = 1;
    public static final int VALUE_342 = 1;
    public static final int VALUE_343 = 1;
    public static final int VALUE_344 = 51;
    public static final int VALUE_345 = 0;
    public static final int VALUE_346 = 17;
    public static final int VALUE_347 = 2;
    public static final int VALUE_348 = 2;
    public static final int VALUE_349 = 2;
    public static final int VALUE_350 = 0;
    public static final int VALUE_351 = 52;
    public static final int VALUE_352 = 1;
    public static final int VALUE_353 = 18;
    public static final int VALUE_354 = 3;
    public static final int VALUE_355 = 3;
    public static final int VALUE_356 = 3;
    public static final int VALUE_357 = 1;
    public static final int VALUE_358 = 53;
    public static final int VALUE_359 = 2;
    public static final int VALUE_360 = 19;
    public static final int VALUE_361 = 4;
    public static final int VALUE_362 = 0;
    public static final int VALUE_363 = 4;
    public static final int VALUE_364 = 4;
    public static final int VALUE_365 = 2;
    public static final int VALUE_366 = 54;
    public static final int VALUE_367 = 20;
    public static final int VALUE_368 = 5;
    public static final int VALUE_369 = 1;
    public static final int VALUE_370 = 5;
    public static final int VALUE_371 = 5;
    public static final int VALUE_372 = 3;
    public static final int VALUE_373 = 55;
    public static final int VALUE_374 = 6;
    public static final int VALUE_375 = 0;
    public static final int VALUE_376 = 2;
    public static final int VALUE_377 = 6;
    public static final int VALUE_378 = 6;
    public static final int VALUE_379 = 4;
    /**
     * The last constant, 56, ends the run that started at 13 with VALUE_070; as a subscript it
     * needs at least 57 elements, which among the arrays below holds for ARRAY_018, ARRAY_035,
     * ARRAY_036, ARRAY_038, ARRAY_063 and ARRAY_125.
     */
    public static final int VALUE_380 = 56;

    /**
     * Unlike the VALUE_ fields, each ARRAY_ field is a real array object created when ResourceIds
     * is initialized and then shared: final fixes the reference, not the elements, so a write such
     * as ARRAY_001[0] = x is seen by every later reader in the same class loader. ARRAY_001 holds
     * 29 values in ascending order, so its valid subscripts run from 0 to 28.
     */
    public static final int[] ARRAY_001 = {2130968647, 2130968655, 2130968656, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130969020, 2130969041, 2130969042, 2130969086, 2130969201, 2130969208, 2130969215, 2130969216, 2130969220, 2130969237, 2130969267, 2130969402, 2130969577, 2130969653, 2130969663, 2130969664, 2130970082, 2130970086, 2130970223, 2130970236};
    /**
     * ARRAY_002 holds a single value, so 0 is its only valid subscript; ARRAY_003, ARRAY_024,
     * ARRAY_043, ARRAY_047, ARRAY_100 and several later arrays are one-element arrays as well.
     */
    public static final int[] ARRAY_002 = {16842931};
    public static final int[] ARRAY_003 = {16843071};
    /**
     * ARRAY_004 is empty: its length is 0, a loop over it runs no iterations, and any subscript, 0
     * included, throws. It is a non-null array, so length checks work on it while null checks do
     * not catch it.
     */
    public static final int[] ARRAY_004 = {};
    /**
     * ARRAY_005 has six values; its first two are also the first two of ARRAY_001, but later
     * shared values sit at different positions, e.g. 2130969201 is at index 3 here and at index 13
     * in ARRAY_001, so a subscript chosen for one array cannot be reused for the other.
     */
    public static final int[] ARRAY_005 = {2130968647, 2130968655, 2130968896, 2130969201, 2130970086, 2130970236};
    public static final int[] ARRAY_006 = {2130969109, 2130969249};
    public static final int[] ARRAY_007 = {16842994, 2130968710, 2130968711, 2130969390, 2130969391, 2130969573, 2130969788, 2130969792};
    /**
     * ARRAY_008 and ARRAY_116 list the same six values in the same order but are separate objects:
     * == between them is false, Arrays.equals is true, and a write to one is not reflected in the
     * other.
     */
    public static final int[] ARRAY_008 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] ARRAY_009 = {16842960, 16843161};
    /**
     * 16843161 sits at index 1 in ARRAY_009 but at index 0 in ARRAY_010 and in the one-element
     * ARRAY_117, so a subscript only has meaning together with the array it was chosen for.
     */
    public static final int[] ARRAY_010 = {16843161, 16843849, 16843850, 16843851};
    public static final int[] ARRAY_011 = {16842964, 16843919, 16844096, 2130969086, 2130969110, 2130969379, 2130969380, 2130970070};
    public static final int[] ARRAY_012 = {2130970064, 2130970065, 2130970067, 2130970068};
    public static final int[] ARRAY_013 = {2130969375, 2130969376, 2130969377};
    public static final int[] ARRAY_014 = {16843033, 2130970055, 2130970221, 2130970222};
    public static final int[] ARRAY_015 = {16843074, 2130970197, 2130970198, 2130970199};
    /**
     * All seven values of ARRAY_016 lie in the lower of the two magnitudes that appear across
     * these arrays, between about 16.8 and 16.9 million; arrays that mix both magnitudes, such as
     * ARRAY_017 below, place the lower ones first and then ascend through the larger ones.
     */
    public static final int[] ARRAY_016 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * ARRAY_017 has 22 values: one lower value at index 0 followed by 21 larger ones in ascending
     * order, so valid subscripts run from 0 to 21.
     */
    public static final int[] ARRAY_017 = {16842804, 2130968637, 2130968638, 2130968639, 2130968640, 2130968641, 2130969063, 2130969064, 2130969067, 2130969069, 2130969071, 2130969072, 2130969073, 2130969074, 2130969090, 2130969145, 2130969178, 2130969187, 2130969294, 2130969382, 2130970129, 2130970179};
    /**
     * ARRAY_018 is the longest array here, more than 120 values; its two lower values come first
     * and the rest ascend, so every VALUE_ constant from 0 to 66 is a valid subscript into it.
     */
    public static final int[] ARRAY_018 = {16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968612, 2130968613, 2130968614, 2130968615, 2130968616, 2130968635, 2130968685, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968713, 2130968714, 2130968850, 2130968860, 2130968909, 2130968910, 2130968911, 2130968913, 2130968914, 2130968915, 2130968916, 2130968933, 2130968935, 2130968946, 2130968989, 2130969037, 2130969038, 2130969039, 2130969047, 2130969054, 2130969079, 2130969080, 2130969083, 2130969084, 2130969085, 2130969215, 2130969231, 2130969386, 2130969387, 2130969388, 2130969389, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969605, 2130969606, 2130969607, 2130969652, 2130969654, 2130969668, 2130969676, 2130969677, 2130969678, 2130969710, 2130969716, 2130969717, 2130969718, 2130970050, 2130970051, 2130970094, 2130970152, 2130970154, 2130970155, 2130970156, 2130970158, 2130970159, 2130970160, 2130970161, 2130970168, 2130970169, 2130970239, 2130970240, 2130970243, 2130970244, 2130970287, 2130970297, 2130970298, 2130970299, 2130970300, 2130970301, 2130970302, 2130970303, 2130970304, 2130970305, 2130970306};
    public static final int[] ARRAY_019 = {2130968648, 2130968660, 2130968661, 2130968663, 2130968664, 2130968665, 2130969217, 2130969218, 2130969477, 2130969584, 2130970285, 2130970286};
    public static final int[] ARRAY_020 = {16843065, 2130969206, 2130969239, 2130969507, 2130969778, 2130969780, 2130970252, 2130970255, 2130970257};
    public static final int[] ARRAY_021 = {2130968657, 2130969086, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969209, 2130969576, 2130969595, 2130969597, 2130969598};
    public static final int[] ARRAY_022 = {16843072, 2130969261};
    public static final int[] ARRAY_023 = {16843039, 16843040, 16843840, 2130968657, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968678, 2130968679, 2130968680, 2130969196, 2130969427, 2130969428, 2130969429, 2130969595, 2130969597, 2130969598, 2130969601, 2130969752, 2130969755};
    public static final int[] ARRAY_024 = {2130968620};
    public static final int[] ARRAY_025 = {16843071, 16843072, 2130968786, 2130968787, 2130968788, 2130968790, 2130968791, 2130968792, 2130968979, 2130968980, 2130968982, 2130968983, 2130968985};
    /**
     * ARRAY_026 has 42 values, the first seven from the lower magnitude; it ends with 2130969752,
     * 2130969755, 2130969785, 2130970170 and 2130970181, and the pair 2130969752, 2130969755 also
     * appears side by side in many other arrays.
     */
    public static final int[] ARRAY_026 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968853, 2130968854, 2130968858, 2130968859, 2130968861, 2130968862, 2130968863, 2130968865, 2130968866, 2130968867, 2130968868, 2130968869, 2130968870, 2130968871, 2130968876, 2130968877, 2130968878, 2130968880, 2130968889, 2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895, 2130969100, 2130969207, 2130969221, 2130969225, 2130969686, 2130969752, 2130969755, 2130969785, 2130970170, 2130970181};
    public static final int[] ARRAY_027 = {2130968852, 2130968872, 2130968873, 2130968874, 2130969730, 2130969793, 2130969794};
    public static final int[] ARRAY_028 = {2130969240, 2130969243, 2130969247};
    public static final int[] ARRAY_029 = {2130968885, 2130968888};
    public static final int[] ARRAY_030 = {2130968886, 2130969465, 2130969731};
    public static final int[] ARRAY_031 = {2130968900, 2130968901, 2130968902, 2130968987, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969126, 2130969189, 2130969481, 2130969703, 2130969705, 2130970071, 2130970223, 2130970225, 2130970226, 2130970233, 2130970238};
    public static final int[] ARRAY_032 = {2130969308, 2130969309};
    public static final int[] ARRAY_033 = {16843173, 16843551, 16844359, 2130968621, 2130969290};
    public static final int[] ARRAY_034 = {16843015, 2130968708, 2130968715, 2130968716};
    /**
     * ARRAY_035 has more than a hundred values. ARRAY_038 contains every element of this array
     * except its final 2130970288, plus 16843189, 16843190 and 2130969036, so shared values sit at
     * different subscripts: 16843551 is at index 13 here and at index 15 in ARRAY_038.
     */
    public static final int[] ARRAY_035 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968626, 2130968667, 2130968668, 2130968669, 2130968846, 2130968968, 2130968969, 2130969061, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969356, 2130969357, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969532, 2130969533, 2130969616, 2130969646, 2130970261, 2130970263, 2130970288};
    /**
     * ARRAY_036 has 91 values and repeats the unbroken run 2130969310 through 2130969351 that
     * ARRAY_035 and ARRAY_038 also contain, while ARRAY_063 has the same run with 2130969341 left
     * out, which shifts every later element there down by one slot.
     */
    public static final int[] ARRAY_036 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968667, 2130968668, 2130968669, 2130968846, 2130968965, 2130968968, 2130968969, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969301, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969356, 2130969357, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969373};
    public static final int[] ARRAY_037 = {2130968971, 2130969650};
    /**
     * ARRAY_038 extends the contents of ARRAY_035 as noted there; because the three extra values
     * fall in the middle, every shared value from 16843551 onward is two or three slots further
     * along here than in ARRAY_035.
     */
    public static final int[] ARRAY_038 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968626, 2130968667, 2130968668, 2130968669, 2130968846, 2130968968, 2130968969, 2130969036, 2130969061, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969356, 2130969357, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969532, 2130969533, 2130969616, 2130969646, 2130970261, 2130970263};
    public static final int[] ARRAY_039 = {2130969289, 2130970069};
    public static final int[] ARRAY_040 = {16842931, 2130969305, 2130969306, 2130969307, 2130969352, 2130969367, 2130969368};
    public static final int[] ARRAY_041 = {2130968634, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969021, 2130969022};
    public static final int[] ARRAY_042 = {2130968632, 2130968633, 2130968666, 2130968908, 2130969070, 2130969195, 2130970049, 2130970185};
    public static final int[] ARRAY_043 = {2130969086};
    public static final int[] ARRAY_044 = {2130968899, 2130969086, 2130969120, 2130969207, 2130969785, 2130969789};
    public static final int[] ARRAY_045 = {2130968670, 2130968671};
    public static final int[] ARRAY_046 = {16842766, 2130968657, 2130968658, 2130968684, 2130969086, 2130969100, 2130969132, 2130969133, 2130969207, 2130969219, 2130969479, 2130969661, 2130969686, 2130969752, 2130969755, 2130969785, 2130970278};
    /**
     * ARRAY_047 holds only 2130968670, which is the first element of the two-element ARRAY_045, so
     * subscript 0 yields the same value from both while subscript 1 is valid only for ARRAY_045.
     */
    public static final int[] ARRAY_047 = {2130968670};
    public static final int[] ARRAY_048 = {2130969278, 2130969383};
    /**
     * ARRAY_049 holds seven consecutive values, 2130969179 to 2130969185, so the element at index
     * i equals 2130969179 + i for i from 0 to 6; e.g. index 4 holds 2130969183.
     */
    public static final int[] ARRAY_049 = {2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185};
    public static final int[] ARRAY_050 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969177, 2130969186, 2130969187, 2130969188, 2130970269};
    public static final int[] ARRAY_051 = {16843017, 16843264, 2130969191};
    public static final int[] ARRAY_052 = {16842755, 16842960, 16842961};
    /**
     * ARRAY_053 is ARRAY_052 without its middle element 16842960, so 16842961 moves from index 2
     * there to index 1 here, and subscript 2, valid for ARRAY_052, throws on this array.
     */
    public static final int[] ARRAY_053 = {16842755, 16842961};
    public static final int[] ARRAY_054 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] ARRAY_055 = {16843173, 16844052};
    public static final int[] ARRAY_056 = {2130968623, 2130968702, 2130968988, 2130969010, 2130969593, 2130969687, 2130969688, 2130969699, 2130970291};
    public static final int[] ARRAY_057 = {2130969427, 2130969428, 2130969429, 2130969595, 2130969597, 2130969598, 2130969601};
    public static final int[] ARRAY_058 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969013, 2130969194, 2130969532, 2130969534, 2130970261, 2130970263};
    /**
     * ARRAY_059 and ARRAY_061 both have 20 values and share their first 16; they differ only at
     * the end, where ARRAY_059 has 2130970293 to 2130970296 and ARRAY_061 has 2130970292 to
     * 2130970295, so index 16 holds 2130970293 here but 2130970292 in ARRAY_061.
     */
    public static final int[] ARRAY_059 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969013, 2130969194, 2130969532, 2130969534, 2130970261, 2130970263, 2130970293, 2130970294, 2130970295, 2130970296};
    public static final int[] ARRAY_060 = {2130969013, 2130969061, 2130969194, 2130969287, 2130969534, 2130969616, 2130969619, 2130969620, 2130969621, 2130969622, 2130970034, 2130970261};
    public static final int[] ARRAY_061 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969013, 2130969194, 2130969532, 2130969534, 2130970261, 2130970263, 2130970292, 2130970293, 2130970294, 2130970295};
    public static final int[] ARRAY_062 = {2130969194, 2130969534, 2130969535, 2130969536, 2130969586, 2130969588, 2130969589, 2130970265, 2130970266, 2130970267};
    /**
     * ARRAY_063 has 68 values, subscripts 0 to 67, so every VALUE_ constant is in range for it; it
     * opens with 16842948, the same first value as ARRAY_035, ARRAY_036 and ARRAY_038.
     */
    public static final int[] ARRAY_063 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968667, 2130968668, 2130968669, 2130968846, 2130968968, 2130968969, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969356, 2130969357, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969478, 2130969483, 2130969506, 2130969510};
    public static final int[] ARRAY_064 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969042, 2130969051, 2130969503, 2130969784};
    public static final int[] ARRAY_065 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] ARRAY_066 = {2130969236, 2130969241};
    public static final int[] ARRAY_067 = {16843436, 16843437};
    public static final int[] ARRAY_068 = {2130968650, 2130968651, 2130968652, 2130968653};
    public static final int[] ARRAY_069 = {2130969437, 2130969438, 2130969439, 2130969440, 2130969441, 2130969442};
    public static final int[] ARRAY_070 = {16843296, 2130969790, 2130969791};
    public static final int[] ARRAY_071 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968657, 2130968658, 2130968996, 2130969086, 2130969220, 2130969222, 2130969223, 2130969224, 2130969226, 2130969227, 2130969686, 2130969752, 2130969755, 2130970072, 2130970073};
    public static final int[] ARRAY_072 = {2130968851, 2130969730, 2130969794};
    public static final int[] ARRAY_073 = {16843277, 2130969024, 2130969025, 2130969026, 2130969027, 2130969582, 2130969675, 2130970312, 2130970313, 2130970314};
    public static final int[] ARRAY_074 = {16843191, 16843192, 16843193, 16843194, 2130969259, 2130969271, 2130969272, 2130969279, 2130969280, 2130969284};
    public static final int[] ARRAY_075 = {16843237, 2130968789, 2130968853, 2130968855, 2130968856, 2130968857, 2130968858, 2130969686, 2130969752, 2130969755, 2130970066, 2130970072, 2130970073};
    public static final int[] ARRAY_076 = {2130968715, 2130968844, 2130970279};
    public static final int[] ARRAY_077 = {2130969043, 2130969048, 2130969049, 2130969053, 2130969295};
    public static final int[] ARRAY_078 = {2130968715, 2130970279};
    /**
     * ARRAY_079 holds just the pair 2130969752 and 2130969755, which also appears as adjacent
     * elements inside ARRAY_023, ARRAY_026, ARRAY_046, ARRAY_071, ARRAY_075, ARRAY_096, ARRAY_110
     * and ARRAY_125, each time at a different subscript.
     */
    public static final int[] ARRAY_079 = {2130969752, 2130969755};
    public static final int[] ARRAY_080 = {16843958, 16844159, 2130969382};
    /**
     * ARRAY_081 differs from ARRAY_080 only in its first element, 16842804 instead of 16843958;
     * the values at indices 1 and 2 are the same in both.
     */
    public static final int[] ARRAY_081 = {16842804, 16844159, 2130969382};
    public static final int[] ARRAY_082 = {2130968887, 2130969288};
    public static final int[] ARRAY_083 = {2130969403, 2130969405, 2130969576, 2130970083, 2130970224};
    public static final int[] ARRAY_084 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] ARRAY_085 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968611, 2130968622, 2130968972, 2130969226, 2130969227, 2130969585, 2130969779, 2130970246};
    public static final int[] ARRAY_086 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969660, 2130970075};
    public static final int[] ARRAY_087 = {2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 2130969516};
    public static final int[] ARRAY_088 = {2130968626, 2130969061, 2130969531, 2130969533, 2130969616, 2130970261};
    public static final int[] ARRAY_089 = {2130969587, 2130969590};
    public static final int[] ARRAY_090 = {2130968630, 2130969011, 2130969301, 2130969517, 2130969532, 2130969786};
    public static final int[] ARRAY_091 = {2130969028, 2130969302};
    public static final int[] ARRAY_092 = {2130970125, 2130970126, 2130970127};
    public static final int[] ARRAY_093 = {16843093, 16843097, 16843173, 2130969426, 2130969752};
    public static final int[] ARRAY_094 = {2130968657, 2130969086, 2130969257, 2130969258, 2130969263, 2130969264, 2130969268, 2130969269, 2130969270, 2130969282, 2130969283, 2130969284, 2130969293, 2130969504};
    public static final int[] ARRAY_095 = {2130969200, 2130969266, 2130969505, 2130969595, 2130969601};
    /**
     * ARRAY_096 has 35 values, four lower ones followed by 31 larger ones in ascending order, so
     * subscripts above 34 throw.
     */
    public static final int[] ARRAY_096 = {16842931, 16842964, 16842973, 16843039, 2130968687, 2130969048, 2130969049, 2130969077, 2130969086, 2130969200, 2130969258, 2130969260, 2130969262, 2130969263, 2130969264, 2130969265, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969281, 2130969284, 2130969285, 2130969504, 2130969752, 2130969755, 2130970076, 2130970077, 2130970078, 2130970079, 2130970247};
    public static final int[] ARRAY_097 = {2130968884, 2130970124};
    public static final int[] ARRAY_098 = {2130969057, 2130969058, 2130969059, 2130969381, 2130969474, 2130969482, 2130969537, 2130969580, 2130969591, 2130970248, 2130970249, 2130970250};
    public static final int[] ARRAY_099 = {16843126, 16843465, 2130969592};
    public static final int[] ARRAY_100 = {2130970063};
    public static final int[] ARRAY_101 = {16842972, 16843551, 2130969341, 2130969532, 2130970288};
    public static final int[] ARRAY_102 = {2130969465};
    public static final int[] ARRAY_103 = {2130969508, 2130970284};
    public static final int[] ARRAY_104 = {2130969594, 2130969600};
    public static final int[] ARRAY_105 = {16842948, 16842987, 16842993, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969303, 2130969684, 2130970048, 2130970056};
    public static final int[] ARRAY_106 = {2130969252};
    public static final int[] ARRAY_107 = {2130968677};
    public static final int[] ARRAY_108 = {16842970, 16843039, 16843296, 16843364, 2130968889, 2130968964, 2130969032, 2130969197, 2130969228, 2130969300, 2130969665, 2130969666, 2130969707, 2130969708, 2130970080, 2130970090, 2130970289};
    public static final int[] ARRAY_109 = {2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001};
    public static final int[] ARRAY_110 = {2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130969752, 2130969755, 2130970072, 2130970073};
    public static final int[] ARRAY_111 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969198, 2130969199, 2130969291, 2130969292, 2130970186, 2130970187, 2130970188, 2130970189, 2130970190, 2130970194, 2130970195, 2130970196, 2130970200, 2130970252, 2130970253, 2130970254, 2130970256};
    public static final int[] ARRAY_112 = {2130970037, 2130970038, 2130970039};
    public static final int[] ARRAY_113 = {16843039, 2130968610, 2130968627, 2130968654, 2130968657, 2130968658, 2130969086, 2130969475};
    public static final int[] ARRAY_114 = {16842930, 16843126, 16843131, 16843362, 2130969653};
    public static final int[] ARRAY_115 = {16842960, 2130968970};
    public static final int[] ARRAY_116 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] ARRAY_117 = {16843161};
    public static final int[] ARRAY_118 = {2130969033};
    public static final int[] ARRAY_119 = {16843044, 16843045, 16843074, 2130969787, 2130970053, 2130970092, 2130970093, 2130970095, 2130970191, 2130970192, 2130970193, 2130970251, 2130970258, 2130970259};
    public static final int[] ARRAY_120 = {2130970279};
    public static final int[] ARRAY_121 = {16842754, 16842994, 16843087};
    /**
     * ARRAY_122 ascends in steps of one from 2130970096 to 2130970117, then skips 2130970118 and
     * 2130970120, so for the first 22 slots the element at index i equals 2130970096 + i (index 5
     * holds 2130970101), but that arithmetic fails from index 22, which holds 2130970119, through
     * the last slot at 25.
     */
    public static final int[] ARRAY_122 = {2130970096, 2130970097, 2130970098, 2130970099, 2130970100, 2130970101, 2130970102, 2130970103, 2130970104, 2130970105, 2130970106, 2130970107, 2130970108, 2130970109, 2130970110, 2130970111, 2130970112, 2130970113, 2130970114, 2130970115, 2130970116, 2130970117, 2130970119, 2130970121, 2130970122, 2130970123};
    public static final int[] ARRAY_123 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969178, 2130969187, 2130970129, 2130970179};
    public static final int[] ARRAY_124 = {2130970174};
    /**
     * ARRAY_125 has exactly 67 values, subscripts 0 to 66, matching the largest VALUE_ constant
     * with no spare slot; seven lower values come first and the rest ascend.
     */
    public static final int[] ARRAY_125 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969111, 2130969202, 2130969203, 2130969204, 2130969205, 2130969211, 2130969212, 2130969213, 2130969214, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969647, 2130969648, 2130969649, 2130969657, 2130969658, 2130969659, 2130969752, 2130969755, 2130970058, 2130970059, 2130970060, 2130970061, 2130970062, 2130970087, 2130970088, 2130970089};
    public static final int[] ARRAY_126 = {16842804, 2130969098, 2130969099};
    /**
     * ARRAY_127 has 30 values, so subscripts 0 to 29 are valid; a constant such as VALUE_005,
     * which is 59, would throw here.
     */
    public static final int[] ARRAY_127 = {16842927, 16843072, 2130968709, 2130968897, 2130968898, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130969402, 2130969404, 2130969476, 2130969504, 2130969574, 2130969575, 2130969653, 2130970082, 2130970084, 2130970085, 2130970223, 2130970227, 2130970228, 2130970229, 2130970230, 2130970231, 2130970232, 2130970234, 2130970235};
    public static final int[] ARRAY_128 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968657};
    /**
     * The eleven values of ARRAY_129 are ARRAY_058's elements at indices 1 through 11 in the same
     * order, so index k here matches index k + 1 there; for example 16843770 is at index 9 here
     * and at index 10 in ARRAY_058.
     */
    public static final int[] ARRAY_129 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840};
    public static final int[] ARRAY_130 = {16842960, 2130968642, 2130968966, 2130968967, 2130969081, 2130969302, 2130969529, 2130969616, 2130970057, 2130970260, 2130970262};
    public static final int[] ARRAY_131 = {2130968970, 2130969680, 2130969681, 2130969682, 2130969683};
    public static final int[] ARRAY_132 = {16842752, 16842970, 2130969596, 2130969599, 2130970183};
    public static final int[] ARRAY_133 = {16842964, 2130968657, 2130968658};
    /**
     * ARRAY_134's single value, 16842948, is also the first element of ARRAY_035, ARRAY_036,
     * ARRAY_038, ARRAY_063 and ARRAY_105.
     */
    public static final int[] ARRAY_134 = {16842948};
    /**
     * ARRAY_135 holds three lower values in ascending order. Like every ARRAY_ field it is public
     * and shared, so a caller that needs to change elements for its own use must work on a copy,
     * for example one made with clone(), to leave other readers unaffected.
     */
    public static final int[] ARRAY_135 = {16842960, 16842994, 16842995};
}

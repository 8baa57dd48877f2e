/*
 * Runs one fixed pass of a bit-sliced boolean circuit over the numbered words of a CipherState,
 * which is supplied at construction and changed in place by each transform call. Every step
 * combines words with AND, OR, XOR and AND-NOT, so bit lane k of any result depends only on bit
 * lane k of its operands and no carry crosses lanes. A word may be read as a carried-in value,
 * then overwritten as scratch, and later XORed into a long-lived word. The state is held by
 * reference, so every holder of the same CipherState sees each update, and each call starts from
 * what the previous call left.
 */
package unnamed;

/**
 * Keeps no data besides the state reference, so two transformers built over one CipherState act on
 * the very same words.
 */
final class BlockTransformer implements BlockTransform {
	/**
	 * Never reassigned after construction. Every word read or written in transform lives here, so
	 * a null value makes the first step of transform throw NullPointerException.
	 */
	private CipherState state;

	/**
	 * Stores the given reference as is and does no work on the words themselves.
	 */
	BlockTransformer(CipherState state) {
		this.state = state;
	}

	/*
	 * Bit-sliced boolean circuit that updates the shared state words in place.
	 * The two arrays are not read or written here.
	 */
	@Override
	public final void transform(byte[] block, byte[] dest) {
		// The opening chain rebuilds w67 from w34, w139, w105 and w69, then XORs it into w64 and
		// from there into w45. The old w64 and w45 therefore accumulate the new mask rather than
		// being replaced. A lane where w34 is 1 clears w67 before the XOR with w139.
		state.w67 &= ~state.w34 ;
		state.w67 ^= state.w139 ;
		state.w67 |= state.w105 ;
		state.w67 ^= state.w69 ;
		state.w64 ^= state.w67 ;
		state.w45 ^= state.w64 ;
		// Same shape for w114, which reaches w43 through w96. Because w96 is ANDed with w10
		// between its two XORs, lanes where w10 is 0 leave w96 equal to w141, so w43 is XORed only
		// with w141 there.
		state.w114 |= state.w2 ;
		state.w114 ^= state.w94 ;
		state.w114 |= state.w34 ;
		state.w114 ^= state.w152 ;
		state.w96 ^= state.w114 ;
		state.w96 &= state.w10 ;
		state.w96 ^= state.w141 ;
		state.w43 ^= state.w96 ;
		// w78 carries w116 into w30 and is then reused as scratch. The next step must read the
		// updated w30, so these lines cannot move below it.
		state.w78 ^= state.w116 ;
		state.w30 ^= state.w78 ;
		// From here w30, w0, w62 and w54 act as the main inputs, and w78 holds w30 & w0. w116,
		// w96, w141 and w114 are overwritten without reading their old values.
		state.w78 = state.w30 & state.w0 ;
		state.w116 = state.w62 & ~state.w78 ;
		// w96 and w141 both start from w62 & w78. The value is recomputed rather than shared
		// because w141 is refined next into w54 & ~(w62 & w78), while w96 is kept for later XORs.
		// With w54, w62 and w78 all 1 in a lane, w141 is 0 there.
		state.w96 = state.w62 & state.w78 ;
		state.w141 = state.w62 & state.w78 ;
		state.w141 = state.w54 & ~state.w141 ;
		state.w114 = state.w54 & state.w78 ;
		// Since w78 is w30 & w0, w0 & ~w78 equals w0 & ~w30. The following lines recompute w62 &
		// ~w152 into w94, w64, w67 and finally w152 itself, because each copy is then changed in a
		// different way.
		state.w152 = state.w0 & ~state.w78 ;
		state.w94 = state.w62 & ~state.w152 ;
		state.w64 = state.w62 & ~state.w152 ;
		state.w64 ^= state.w30 ;
		state.w67 = state.w62 & ~state.w152 ;
		state.w67 ^= state.w78 ;
		state.w67 |= state.w54 ;
		// Overwriting w152 must come after the other copies, since they read its previous value.
		state.w152 = state.w62 & ~state.w152 ;
		// A second input group (w160, w163, w38, w108, w6, w59) is mixed with w30 into w69 and
		// w139. w139 is cleared by ~w6 before its final XOR, so in lanes where w6 is 1 the result
		// equals w69.
		state.w69 = state.w30 | state.w160 ;
		state.w69 ^= state.w163 ;
		state.w69 ^= state.w38 ;
		state.w139 = state.w108 & ~state.w30 ;
		state.w139 &= state.w38 ;
		state.w139 ^= state.w163 ;
		state.w139 &= ~state.w6 ;
		state.w139 ^= state.w69 ;
		// w69 is reused right after being folded into w139. Its new value is (w160 & ~w30) ^ w59,
		// masked by w38.
		state.w69 = state.w160 & ~state.w30 ;
		state.w69 ^= state.w59 ;
		state.w69 &= state.w38 ;
		// w97 = w30 | w0 feeds w87, w111 and w162. (w62 & ~w97) ^ w97 equals w62 | w97, so w87
		// ends as w54 & ~(w62 | w30 | w0). A lane is 1 only where w54 is set and the other three
		// are clear.
		state.w97 = state.w30 | state.w0 ;
		state.w87 = state.w62 & ~state.w97 ;
		state.w87 ^= state.w97 ;
		state.w87 = state.w54 & ~state.w87 ;
		state.w111 = state.w62 & state.w97 ;
		state.w111 ^= state.w30 ;
		// w114 still holds w54 & w78 from above. XORing w111 into it and ORing w38 depend on that
		// earlier value, so these steps must stay after its first assignment.
		state.w114 ^= state.w111 ;
		state.w114 |= state.w38 ;
		state.w111 = state.w54 & state.w111 ;
		state.w162 = state.w97 | state.w54 ;
		// w116 (w62 & ~w78) absorbs w97, and then w97 is overwritten as w116 ^ w54. From here on,
		// w97 no longer holds w30 | w0.
		state.w116 ^= state.w97 ;
		state.w97 = state.w116 ^ state.w54 ;
		// w18 = w30 & ~w0 is read by w152, w130, w96 and w116 before it is narrowed to w62 & w18
		// further down.
		state.w18 = state.w30 & ~state.w0 ;
		state.w152 ^= state.w18 ;
		state.w152 &= ~state.w54 ;
		state.w152 ^= state.w153 ;
		state.w130 = state.w18 ^ state.w62 ;
		state.w111 ^= state.w130 ;
		state.w130 = state.w18 & ~state.w54 ;
		state.w130 ^= state.w116 ;
		state.w130 |= state.w38 ;
		state.w96 ^= state.w18 ;
		state.w116 = state.w62 & state.w18 ;
		state.w116 ^= state.w78 ;
		state.w116 = state.w54 & ~state.w116 ;
		state.w116 ^= state.w96 ;
		state.w116 &= ~state.w38 ;
		state.w116 ^= state.w97 ;
		// w18 narrows to w62 & w30 & ~w0 and w97 becomes w30 ^ w0. Their XOR goes into w67, so the
		// ~w38 mask on w67 applies to the combined value.
		state.w18 = state.w62 & state.w18 ;
		state.w97 = state.w30 ^ state.w0 ;
		state.w18 ^= state.w97 ;
		state.w67 ^= state.w18 ;
		state.w67 &= ~state.w38 ;
		state.w96 = state.w62 & state.w97 ;
		state.w96 ^= state.w78 ;
		state.w99 = state.w62 & ~state.w97 ;
		state.w99 ^= state.w78 ;
		// (w60 & ~w30) ^ w60 simplifies to w60 & w30. In a lane with w60 = 1 and w30 = 1, the
		// AND-NOT gives 0 and the XOR gives 1. With w60 = 1 and w30 = 0, the result is 1 ^ 1 = 0.
		state.w78 = state.w60 & ~state.w30 ;
		state.w78 ^= state.w60 ;
		state.w78 &= state.w38 ;
		// These three steps form a bitwise select. With t = w30 ^ w78, clearing t where w6 is 1
		// and then XORing w30 back gives w30 in lanes where w6 is 1, and the previous w78 in lanes
		// where w6 is 0. The result is then AND-NOTed from w14.
		state.w78 = state.w30 ^ state.w78 ;
		state.w78 &= ~state.w6 ;
		state.w78 = state.w30 ^ state.w78 ;
		state.w78 = state.w14 & ~state.w78 ;
		// w147 = w0 & ~w30 is the mirror case of w18 above. w144, w99 and w66 are all derived from
		// w62 & w147 in stages.
		state.w147 = state.w0 & ~state.w30 ;
		state.w144 = state.w62 & state.w147 ;
		state.w66 = state.w54 & ~state.w144 ;
		state.w66 ^= state.w64 ;
		state.w66 |= state.w38 ;
		state.w66 ^= state.w111 ;
		state.w144 = state.w54 & state.w144 ;
		state.w144 ^= state.w99 ;
		state.w99 = state.w62 & state.w147 ;
		state.w99 ^= state.w97 ;
		state.w141 ^= state.w99 ;
		state.w141 |= state.w38 ;
		// (w62 & w147) ^ w147 reduces to w147 & ~w62, which w54 then masks.
		state.w99 = state.w62 & state.w147 ;
		state.w99 ^= state.w147 ;
		state.w99 = state.w54 & state.w99 ;
		state.w99 = state.w18 ^ state.w99 ;
		state.w130 ^= state.w99 ;
		// w46 selects which lanes of the accumulated w130 reach the XOR with w66. The result is
		// folded into w121, and the new w121 then updates w161 and w76 and seeds w130, so those
		// three reads must follow the XOR.
		state.w130 = state.w46 & state.w130 ;
		state.w130 = state.w66 ^ state.w130 ;
		state.w121 ^= state.w130 ;
		state.w161 |= state.w121 ;
		state.w76 &= ~state.w121 ;
		state.w130 = state.w121 | state.w157 ;
		state.w66 = state.w54 & state.w147 ;
		state.w66 = state.w153 ^ state.w66 ;
		state.w66 &= ~state.w38 ;
		state.w66 = state.w144 ^ state.w66 ;
		state.w66 = state.w46 & ~state.w66 ;
		state.w66 = state.w116 ^ state.w66 ;
		// w9 is refreshed here. Every step of the w134/w115/w89 block below reads the new w9.
		state.w9 ^= state.w66 ;
		state.w66 = state.w9 & state.w134 ;
		state.w116 = state.w66 & ~state.w115 ;
		state.w144 = state.w66 & ~state.w115 ;
		state.w137 = state.w66 ^ state.w137 ;
		state.w66 = state.w9 & ~state.w134 ;
		// An AND-NOT followed by an XOR with the same operand yields an AND: w66 ^ (w66 & ~w115) =
		// w66 & w115. So w153 holds the lanes where both are 1.
		state.w153 = state.w66 & ~state.w115 ;
		state.w153 = state.w66 ^ state.w153 ;
		state.w99 = state.w66 ^ state.w115 ;
		state.w18 = state.w89 & ~state.w99 ;
		state.w97 = state.w89 & state.w99 ;
		state.w97 = state.w137 ^ state.w97 ;
		state.w66 &= state.w89 ;
		state.w66 = state.w153 ^ state.w66 ;
		state.w153 = state.w134 ^ state.w9 ;
		state.w137 = state.w153 & ~state.w89 ;
		// w151 is read as a carried-in value and XORed with w153 (w134 ^ w9). It is then masked by
		// w89 both ways, giving w111 and w64.
		state.w151 = state.w153 ^ state.w151 ;
		state.w111 = state.w89 & state.w151 ;
		state.w64 = state.w89 & ~state.w151 ;
		state.w64 = state.w9 ^ state.w64 ;
		state.w74 = state.w134 | state.w9 ;
		state.w124 = state.w74 & ~state.w9 ;
		state.w143 = state.w89 | state.w124 ;
		state.w143 = state.w99 ^ state.w143 ;
		// w164 first takes w124 by XOR, and then w124 is rebuilt from w164 & w89. The new w124
		// therefore includes its own previous value through w164.
		state.w164 ^= state.w124 ;
		state.w124 = state.w164 & state.w89 ;
		state.w124 = state.w9 ^ state.w124 ;
		state.w164 = state.w164 & state.w89 ;
		state.w116 = state.w74 ^ state.w116 ;
		state.w164 = state.w116 ^ state.w164 ;
		state.w86 = state.w74 ^ state.w86 ;
		state.w86 = state.w86 & ~state.w89 ;
		state.w116 = state.w9 & ~state.w115 ;
		state.w116 = state.w134 ^ state.w116 ;
		state.w116 = state.w116 & ~state.w89 ;
		state.w116 = state.w151 ^ state.w116 ;
		state.w151 = state.w134 & ~state.w9 ;
		state.w144 = state.w151 ^ state.w144 ;
		state.w18 = state.w144 ^ state.w18 ;
		state.w144 = state.w151 & ~state.w115 ;
		state.w144 = state.w74 ^ state.w144 ;
		state.w111 = state.w144 ^ state.w111 ;
		state.w137 = state.w144 ^ state.w137 ;
		state.w151 = state.w151 & ~state.w115 ;
		state.w151 = state.w9 ^ state.w151 ;
		state.w158 = state.w151 ^ state.w158 ;
		state.w151 = state.w9 ^ state.w115 ;
		state.w151 = state.w89 | state.w151 ;
		state.w151 = state.w153 ^ state.w151 ;
		state.w94 = state.w147 ^ state.w94 ;
		state.w94 = state.w54 & state.w94 ;
		state.w94 = state.w96 ^ state.w94 ;
		state.w67 = state.w94 ^ state.w67 ;
		// Another select: lanes where w38 is 1 keep w126, and lanes where w38 is 0 take w30. w6 is
		// then ORed in, which forces its lanes to 1.
		state.w94 = state.w126 ^ state.w30 ;
		state.w94 = state.w94 & ~state.w38 ;
		state.w94 = state.w126 ^ state.w94 ;
		state.w94 = state.w6 | state.w94 ;
		// w126 is overwritten as w60 & ~w30 only after its earlier value has been consumed by w94.
		state.w126 = state.w60 & ~state.w30 ;
		state.w65 = state.w126 ^ state.w65 ;
		state.w65 = state.w6 | state.w65 ;
		state.w96 = state.w126 & state.w38 ;
		state.w96 = state.w163 ^ state.w96 ;
		state.w96 = state.w6 | state.w96 ;
		state.w96 = state.w126 ^ state.w96 ;
		state.w96 = state.w14 & state.w96 ;
		state.w96 = state.w139 ^ state.w96 ;
		// w96 takes w33 and then acts as the control word of the next block. Most of the following
		// products are gated by w96, ~w96, w41 or w3.
		state.w96 ^= state.w33 ;
		state.w164 = state.w164 & ~state.w96 ;
		state.w164 = state.w137 ^ state.w164 ;
		// w137 alternates between w96 & ~w41 and w41 | w96. The first form reaches w13 through
		// w57, and the second is rebuilt before w126 reads it.
		state.w137 = state.w96 & ~state.w41 ;
		state.w139 = state.w57 & state.w137 ;
		state.w137 ^= state.w57 ;
		state.w13 ^= state.w137 ;
		state.w158 |= state.w96 ;
		state.w137 = state.w41 | state.w96 ;
		state.w126 = state.w57 & ~state.w137 ;
		state.w126 = state.w96 ^ state.w126 ;
		state.w126 = state.w126 & state.w3 ;
		state.w163 = state.w57 & state.w137 ;
		state.w147 = state.w57 & ~state.w137 ;
		state.w153 = state.w3 & ~state.w147 ;
		state.w153 = state.w128 ^ state.w153 ;
		// With w137 = w41 | w96, the value w137 & ~w96 reduces to w41 & ~w96.
		state.w128 = state.w137 & ~state.w96 ;
		state.w144 = state.w137 ^ state.w57 ;
		state.w74 = state.w3 | state.w144 ;
		state.w131 = state.w137 ^ state.w131 ;
		state.w126 = state.w131 ^ state.w126 ;
		state.w131 = state.w96 & state.w41 ;
		state.w99 = state.w3 | state.w131 ;
		state.w100 = state.w131 ^ state.w57 ;
		state.w100 ^= state.w3 ;
		state.w138 = state.w96 & ~state.w131 ;
		state.w139 = state.w138 ^ state.w139 ;
		state.w72 ^= state.w138 ;
		state.w72 = state.w3 | state.w72 ;
		state.w72 = state.w57 ^ state.w72 ;
		state.w150 ^= state.w138 ;
		state.w138 = state.w3 & ~state.w150 ;
		// w106 = w41 ^ w96 is reused several times. The blocks after it each start from w57 & w106
		// or w57 & ~w106, so they do not depend on one another's edits.
		state.w106 = state.w41 ^ state.w96 ;
		state.w163 = state.w106 ^ state.w163 ;
		state.w163 = state.w3 | state.w163 ;
		state.w155 = state.w57 & state.w106 ;
		state.w155 = state.w131 ^ state.w155 ;
		state.w155 = state.w155 & ~state.w3 ;
		state.w155 = state.w150 ^ state.w155 ;
		state.w150 = state.w57 & state.w106 ;
		state.w150 = state.w128 ^ state.w150 ;
		state.w150 = state.w3 & ~state.w150 ;
		state.w106 = state.w57 & ~state.w106 ;
		state.w106 = state.w137 ^ state.w106 ;
		state.w106 = state.w3 | state.w106 ;
		state.w106 = state.w147 ^ state.w106 ;
		// w79 absorbs w96 and passes it on to w163 and w127, so the w96 computed above reaches
		// three accumulated words.
		state.w79 ^= state.w96 ;
		state.w163 = state.w79 ^ state.w163 ;
		state.w127 ^= state.w79 ;
		state.w124 = state.w96 | state.w124 ;
		state.w124 = state.w66 ^ state.w124 ;
		state.w66 = state.w3 & ~state.w96 ;
		state.w66 = state.w139 ^ state.w66 ;
		state.w18 &= ~state.w96 ;
		state.w18 = state.w97 ^ state.w18 ;
		state.w64 &= ~state.w96 ;
		state.w64 = state.w151 ^ state.w64 ;
		// (w57 & ~w96) ^ w96 equals w57 | w96. This value is XORed into w150 before being ORed
		// with w3 and stored back into w151.
		state.w151 = state.w57 & ~state.w96 ;
		state.w151 = state.w96 ^ state.w151 ;
		state.w150 = state.w151 ^ state.w150 ;
		state.w151 = state.w3 | state.w151 ;
		state.w111 &= ~state.w96 ;
		state.w111 = state.w116 ^ state.w111 ;
		state.w86 = state.w96 | state.w86 ;
		state.w86 = state.w143 ^ state.w86 ;
		// A third group driven by w75, w108 and w59 is mixed with ~w30 and w38. w71 collects one
		// branch, so that value is carried out beyond the scratch words.
		state.w143 = state.w75 & ~state.w30 ;
		state.w143 = state.w59 ^ state.w143 ;
		state.w59 = state.w143 & state.w38 ;
		state.w71 = state.w143 ^ state.w71 ;
		state.w143 = state.w108 & ~state.w30 ;
		state.w143 = state.w160 ^ state.w143 ;
		state.w59 = state.w143 ^ state.w59 ;
		state.w59 = state.w6 | state.w59 ;
		// w75 is read here as a carried-in value and masked by ~w30 and w38. Later it is
		// overwritten outright from w30 | w60, so only this use sees the carried-in value.
		state.w75 &= ~state.w30 ;
		state.w75 = state.w108 ^ state.w75 ;
		state.w75 &= state.w38 ;
		state.w160 = state.w30 ^ state.w62 ;
		state.w162 = state.w160 ^ state.w162 ;
		state.w141 = state.w162 ^ state.w141 ;
		state.w87 = state.w160 ^ state.w87 ;
		state.w114 = state.w87 ^ state.w114 ;
		state.w114 = state.w46 & ~state.w114 ;
		state.w114 = state.w67 ^ state.w114 ;
		// w11 receives the finished w114, and w114 is then reset from w30 | w60, so w11 does not
		// see the later w114.
		state.w11 ^= state.w114 ;
		state.w114 = state.w30 | state.w60 ;
		state.w114 = state.w92 ^ state.w114 ;
		state.w69 = state.w114 ^ state.w69 ;
		state.w75 = state.w114 ^ state.w75 ;
		state.w59 = state.w75 ^ state.w59 ;
		state.w75 = state.w30 | state.w60 ;
		state.w75 = state.w22 ^ state.w75 ;
		state.w75 &= ~state.w38 ;
		state.w75 = state.w6 | state.w75 ;
		state.w75 = state.w69 ^ state.w75 ;
		state.w75 = state.w14 & ~state.w75 ;
		state.w69 = state.w30 | state.w108 ;
		state.w69 = state.w38 & state.w69 ;
		state.w69 = state.w143 ^ state.w69 ;
		state.w94 = state.w69 ^ state.w94 ;
		state.w78 = state.w94 ^ state.w78 ;
		// w29 is refreshed with w94 ^ w78 and becomes the control of the next block. There, w95,
		// w113, w145 and w107 each combine their own old value with w29 before being split by
		// w121.
		state.w29 ^= state.w78 ;
		state.w78 = state.w45 ^ state.w29 ;
		state.w95 = state.w29 | state.w95 ;
		state.w95 = state.w73 ^ state.w95 ;
		// The pair x & ~w121 and w121 & ~x splits a value by the w121 mask. w73 takes the lanes
		// where w121 is 0, and the new w95 takes the other lanes with x inverted.
		state.w73 = state.w95 & ~state.w121 ;
		state.w95 = state.w121 & ~state.w95 ;
		state.w113 = state.w113 & ~state.w29 ;
		state.w113 = state.w110 ^ state.w113 ;
		state.w73 = state.w113 ^ state.w73 ;
		state.w34 ^= state.w73 ;
		state.w95 = state.w113 ^ state.w95 ;
		state.w149 ^= state.w95 ;
		// w145 repeats the w95 pattern: its old value is cleared where w29 is 1, XORed with w85,
		// and then split by w121 into w85 and w145.
		state.w145 = state.w145 & ~state.w29 ;
		state.w145 = state.w85 ^ state.w145 ;
		state.w85 = state.w145 & ~state.w121 ;
		state.w145 = state.w121 & ~state.w145 ;
		state.w95 = state.w45 & ~state.w29 ;
		state.w113 = state.w95 & ~state.w37 ;
		state.w73 = state.w95 & ~state.w37 ;
		state.w110 = state.w45 & state.w29 ;
		state.w94 = state.w29 & ~state.w110 ;
		state.w69 = state.w37 | state.w94 ;
		// (w29 | w45) & ~w29 simplifies to w45 & ~w29. A lane with w45 = 1 and w29 = 0 gives 1,
		// and every other combination gives 0.
		state.w143 = state.w29 | state.w45 ;
		state.w143 = state.w143 & ~state.w29 ;
		state.w107 = state.w29 | state.w107 ;
		state.w107 = state.w120 ^ state.w107 ;
		state.w85 = state.w107 ^ state.w85 ;
		state.w62 ^= state.w85 ;
		state.w145 = state.w107 ^ state.w145 ;
		state.w52 ^= state.w145 ;
		state.w145 = state.w29 & ~state.w45 ;
		state.w122 = state.w30 ^ state.w122 ;
		state.w68 ^= state.w122 ;
		state.w68 = state.w68 & ~state.w38 ;
		state.w68 = state.w152 ^ state.w68 ;
		state.w68 = state.w46 & state.w68 ;
		state.w68 = state.w141 ^ state.w68 ;
		// w61 accumulates the w68 result and then drives the w15/w23/w31/w7/w39 block. w68 itself
		// is immediately reused as w31 | w61.
		state.w61 = state.w68 ^ state.w61 ;
		state.w68 = state.w31 | state.w61 ;
		// w141 and w152 hold the same w15 & ~w61, so that each can be combined separately further
		// down.
		state.w141 = state.w15 & ~state.w61 ;
		state.w152 = state.w15 & ~state.w61 ;
		state.w122 = state.w15 & state.w61 ;
		state.w122 = state.w31 & ~state.w122 ;
		state.w133 ^= state.w61 ;
		// w107 = w61 & ~w23 seeds three products. w61 & ~w107 simplifies to w61 & w23, the lanes
		// where both are 1.
		state.w107 = state.w61 & ~state.w23 ;
		state.w85 = state.w15 & state.w107 ;
		state.w120 = state.w61 & ~state.w107 ;
		state.w114 = state.w31 & ~state.w120 ;
		state.w92 = state.w15 & ~state.w107 ;
		state.w92 = state.w107 ^ state.w92 ;
		state.w67 = state.w61 & state.w23 ;
		state.w87 = state.w67 ^ state.w15 ;
		state.w68 = state.w87 ^ state.w68 ;
		state.w87 = state.w87 & state.w31 ;
		state.w160 = state.w15 & state.w61 ;
		state.w162 = state.w15 & ~state.w61 ;
		state.w162 = state.w162 & state.w31 ;
		state.w162 = state.w140 ^ state.w162 ;
		state.w162 = state.w7 & ~state.w162 ;
		state.w140 = state.w15 & ~state.w61 ;
		state.w140 = state.w107 ^ state.w140 ;
		state.w107 = state.w15 & state.w61 ;
		state.w107 = state.w67 ^ state.w107 ;
		state.w116 = state.w107 & state.w31 ;
		// (w107 & ~w31) ^ w107 equals w107 & w31, the value just stored in w116. w97 then takes it
		// through w7 and w39.
		state.w97 = state.w107 & ~state.w31 ;
		state.w97 = state.w107 ^ state.w97 ;
		state.w97 = state.w7 & state.w97 ;
		state.w97 = state.w39 | state.w97 ;
		state.w107 = state.w15 & state.w61 ;
		state.w139 = state.w15 & ~state.w61 ;
		state.w139 = state.w67 ^ state.w139 ;
		state.w139 = state.w139 & state.w31 ;
		state.w139 = state.w133 ^ state.w139 ;
		state.w139 = state.w7 & state.w139 ;
		state.w133 = state.w23 ^ state.w61 ;
		state.w107 = state.w133 ^ state.w107 ;
		state.w107 = state.w107 & ~state.w31 ;
		state.w107 = state.w140 ^ state.w107 ;
		state.w67 = state.w15 & ~state.w133 ;
		state.w67 = state.w67 & state.w31 ;
		state.w141 = state.w133 ^ state.w141 ;
		state.w116 = state.w141 ^ state.w116 ;
		state.w116 = state.w7 & state.w116 ;
		state.w116 = state.w68 ^ state.w116 ;
		state.w87 = state.w133 ^ state.w87 ;
		state.w136 = state.w87 ^ state.w136 ;
		state.w87 = state.w61 & ~state.w110 ;
		state.w133 = state.w23 & ~state.w61 ;
		state.w68 = state.w31 & ~state.w133 ;
		state.w68 = state.w140 ^ state.w68 ;
		state.w68 = state.w7 & state.w68 ;
		state.w152 = state.w133 ^ state.w152 ;
		state.w140 = state.w31 & ~state.w152 ;
		state.w140 = state.w120 ^ state.w140 ;
		state.w68 = state.w140 ^ state.w68 ;
		state.w68 = state.w68 & ~state.w39 ;
		state.w68 = state.w116 ^ state.w68 ;
		// w50 takes this block's w68 result, and w122 below is finished with an XOR of w28.
		state.w50 ^= state.w68 ;
		state.w152 = state.w31 & ~state.w152 ;
		state.w152 = state.w92 ^ state.w152 ;
		state.w162 = state.w152 ^ state.w162 ;
		state.w152 = state.w133 | state.w61 ;
		state.w160 = state.w152 ^ state.w160 ;
		state.w122 = state.w160 ^ state.w122 ;
		state.w122 = state.w7 & state.w122 ;
		state.w122 = state.w114 ^ state.w122 ;
		state.w122 = state.w122 | state.w39 ;
		state.w122 = state.w136 ^ state.w122 ;
		state.w122 ^= state.w28 ;
		state.w85 = state.w152 ^ state.w85 ;
		state.w67 = state.w85 ^ state.w67 ;
		state.w139 = state.w67 ^ state.w139 ;
		state.w139 = state.w139 & ~state.w39 ;
		state.w139 = state.w162 ^ state.w139 ;
		// w54 is one of the opening inputs and is updated here. Later reads of w54, such as those
		// in the w0 block, see the new value.
		state.w54 = state.w139 ^ state.w54 ;
		state.w139 = state.w15 & state.w133 ;
		state.w139 = state.w133 ^ state.w139 ;
		state.w139 = state.w7 & ~state.w139 ;
		state.w139 = state.w107 ^ state.w139 ;
		state.w97 = state.w139 ^ state.w97 ;
		state.w32 ^= state.w97 ;
		state.w108 = state.w108 & ~state.w30 ;
		state.w108 = state.w60 ^ state.w108 ;
		state.w108 = state.w108 & state.w38 ;
		state.w108 = state.w6 | state.w108 ;
		state.w108 = state.w71 ^ state.w108 ;
		state.w75 = state.w108 ^ state.w75 ;
		// w55 absorbs the combined w75 and at once masks w48 and w91. The w91 update reads its own
		// old value inverted, so a lane with w55 = 1 and old w91 = 0 becomes 1.
		state.w55 ^= state.w75 ;
		state.w48 = state.w48 & ~state.w55 ;
		state.w91 = state.w55 & ~state.w91 ;
		state.w75 = state.w30 | state.w60 ;
		state.w75 = state.w38 & ~state.w75 ;
		state.w65 = state.w75 ^ state.w65 ;
		state.w65 = state.w14 & state.w65 ;
		state.w65 = state.w59 ^ state.w65 ;
		// w51 is refreshed and XORed into w142, which is read again at the end of the w27/w121
		// block.
		state.w51 ^= state.w65 ;
		state.w142 ^= state.w51 ;
		// This block splits w51 and w5 into four cases: w51 & ~w5, w51 & w5, w5 ^ w51 and w5 &
		// ~w51. Each case is ORed or masked with w27 and w121, and the results go into w161, w76,
		// w130, w59, w152, w71, w136 and w139.
		state.w65 = state.w5 | state.w51 ;
		state.w59 = state.w27 | state.w65 ;
		state.w59 = state.w121 | state.w59 ;
		state.w65 = state.w27 | state.w65 ;
		state.w75 = state.w51 & ~state.w5 ;
		state.w108 = state.w75 & ~state.w27 ;
		state.w71 = state.w75 & ~state.w121 ;
		state.w97 = state.w75 ^ state.w27 ;
		state.w97 ^= state.w121 ;
		state.w139 = state.w51 & ~state.w75 ;
		state.w107 = state.w121 | state.w139 ;
		state.w107 = state.w51 ^ state.w107 ;
		state.w133 = state.w139 ^ state.w27 ;
		state.w133 = state.w133 & ~state.w121 ;
		state.w133 = state.w157 ^ state.w133 ;
		state.w65 = state.w139 ^ state.w65 ;
		state.w65 &= ~state.w121 ;
		state.w65 = state.w51 ^ state.w65 ;
		state.w139 = state.w75 & ~state.w27 ;
		state.w157 = state.w27 | state.w75 ;
		state.w76 = state.w157 ^ state.w76 ;
		state.w157 = state.w51 & ~state.w27 ;
		state.w162 = state.w51 & state.w5 ;
		state.w67 = state.w5 ^ state.w51 ;
		state.w85 = state.w67 & ~state.w27 ;
		state.w85 = state.w162 ^ state.w85 ;
		state.w161 = state.w85 ^ state.w161 ;
		state.w85 = state.w67 & ~state.w27 ;
		state.w85 = state.w75 ^ state.w85 ;
		state.w157 = state.w67 ^ state.w157 ;
		state.w157 = state.w121 | state.w157 ;
		state.w75 = state.w5 & ~state.w51 ;
		state.w162 = state.w27 | state.w75 ;
		state.w162 = state.w67 ^ state.w162 ;
		state.w157 = state.w162 ^ state.w157 ;
		state.w162 = state.w27 | state.w75 ;
		state.w162 = state.w5 ^ state.w162 ;
		state.w152 = state.w121 | state.w162 ;
		state.w71 = state.w162 ^ state.w71 ;
		state.w162 = state.w75 | state.w51 ;
		state.w136 = state.w162 & ~state.w27 ;
		state.w130 = state.w136 ^ state.w130 ;
		state.w59 = state.w136 ^ state.w59 ;
		state.w136 = state.w162 & ~state.w27 ;
		state.w136 = state.w51 ^ state.w136 ;
		state.w152 = state.w136 ^ state.w152 ;
		state.w136 = state.w162 & ~state.w27 ;
		state.w136 = state.w67 ^ state.w136 ;
		state.w136 = state.w121 | state.w136 ;
		state.w139 = state.w162 ^ state.w139 ;
		state.w136 = state.w139 ^ state.w136 ;
		state.w139 = state.w75 & ~state.w27 ;
		state.w139 = state.w67 ^ state.w139 ;
		state.w139 = state.w121 | state.w139 ;
		state.w139 = state.w142 ^ state.w139 ;
		state.w108 = state.w75 ^ state.w108 ;
		state.w108 = state.w108 ^ state.w121 ;
		// A new input group starts from w17, w1, w25, w33, w80 and w63. Each is read as a
		// carried-in value before this code overwrites it.
		state.w1 = state.w17 & ~state.w1 ;
		state.w25 = state.w1 & ~state.w25 ;
		state.w25 = state.w33 & ~state.w25 ;
		state.w80 = state.w25 ^ state.w80 ;
		state.w80 |= state.w63 ;
		state.w80 = state.w103 ^ state.w80 ;
		// w12 takes the result and is the common factor of nearly every product up to w77. It is
		// replaced only later by an XOR with w124, so all uses in this block see the same w12.
		state.w12 = state.w80 ^ state.w12 ;
		state.w80 = state.w12 & ~state.w101 ;
		state.w80 &= ~state.w36 ;
		state.w103 = state.w12 & state.w4 ;
		state.w103 = state.w20 ^ state.w103 ;
		state.w25 = state.w4 ^ state.w12 ;
		state.w33 = state.w12 & ~state.w112 ;
		state.w33 = state.w112 ^ state.w33 ;
		state.w33 |= state.w36 ;
		state.w1 = state.w12 & state.w4 ;
		state.w1 = state.w70 ^ state.w1 ;
		state.w70 = state.w12 & ~state.w146 ;
		state.w70 = state.w112 ^ state.w70 ;
		state.w17 = state.w70 | state.w36 ;
		state.w17 = state.w25 ^ state.w17 ;
		state.w70 |= state.w36 ;
		state.w70 = state.w1 ^ state.w70 ;
		state.w70 |= state.w28 ;
		state.w1 = state.w12 & ~state.w20 ;
		state.w1 = state.w98 ^ state.w1 ;
		state.w33 = state.w1 ^ state.w33 ;
		state.w104 = state.w12 & state.w104 ;
		state.w104 |= state.w36 ;
		state.w1 = state.w12 & ~state.w4 ;
		state.w1 = state.w146 ^ state.w1 ;
		state.w104 = state.w1 ^ state.w104 ;
		state.w70 = state.w104 ^ state.w70 ;
		state.w129 = state.w12 & ~state.w129 ;
		state.w129 = state.w101 ^ state.w129 ;
		state.w80 = state.w129 ^ state.w80 ;
		state.w129 = state.w12 & ~state.w146 ;
		state.w129 &= ~state.w36 ;
		state.w129 = state.w103 ^ state.w129 ;
		state.w129 &= ~state.w28 ;
		state.w129 = state.w17 ^ state.w129 ;
		state.w146 = state.w12 & state.w146 ;
		state.w146 = state.w112 ^ state.w146 ;
		state.w77 = state.w146 ^ state.w77 ;
		state.w77 |= state.w28 ;
		state.w77 = state.w33 ^ state.w77 ;
		state.w33 = state.w58 & ~state.w77 ;
		state.w33 = state.w70 ^ state.w33 ;
		// w63 becomes the next control word. w33 is reset from w31 & ~w63, and the chain through
		// w39, w55 and w47 builds the values that reach w12, w30, w26, w8, w124, w10 and w60.
		state.w63 ^= state.w33 ;
		state.w33 = state.w31 & ~state.w63 ;
		state.w112 = state.w39 & ~state.w33 ;
		state.w17 = state.w33 ^ state.w39 ;
		state.w17 = state.w17 & ~state.w55 ;
		state.w103 = state.w39 & state.w33 ;
		state.w103 = state.w103 & ~state.w55 ;
		state.w103 = state.w33 ^ state.w103 ;
		state.w101 = state.w31 & ~state.w33 ;
		state.w104 = state.w39 & ~state.w101 ;
		state.w104 = state.w101 ^ state.w104 ;
		state.w101 = state.w39 & ~state.w101 ;
		state.w101 = state.w55 | state.w101 ;
		state.w1 = state.w39 & ~state.w33 ;
		state.w98 = state.w63 ^ state.w31 ;
		state.w25 = state.w39 & state.w98 ;
		state.w25 = state.w33 ^ state.w25 ;
		state.w142 = state.w39 & state.w98 ;
		state.w67 = state.w98 ^ state.w39 ;
		state.w67 = state.w67 & ~state.w55 ;
		state.w112 = state.w98 ^ state.w112 ;
		state.w101 = state.w112 ^ state.w101 ;
		state.w98 = state.w39 & ~state.w98 ;
		state.w98 = state.w33 ^ state.w98 ;
		state.w48 = state.w98 ^ state.w48 ;
		state.w48 = state.w47 & ~state.w48 ;
		state.w98 = state.w63 & state.w31 ;
		state.w98 = state.w39 & state.w98 ;
		state.w98 = state.w31 ^ state.w98 ;
		state.w98 = state.w55 | state.w98 ;
		state.w33 = state.w39 & ~state.w63 ;
		state.w98 = state.w33 ^ state.w98 ;
		// w124 and w164 still carry values from the w9 block. Each is masked by w63 and XORed into
		// a long-lived word: w12 first, then w30.
		state.w124 = state.w63 & ~state.w124 ;
		state.w124 = state.w64 ^ state.w124 ;
		state.w12 = state.w124 ^ state.w12 ;
		state.w164 = state.w164 & ~state.w63 ;
		state.w164 = state.w86 ^ state.w164 ;
		// w30 is one of the inputs read at the top of the method. From here on, every read of w30
		// sees the value just XORed in, including the w60/w22 products below.
		state.w30 ^= state.w164 ;
		state.w164 = state.w63 | state.w31 ;
		state.w118 ^= state.w164 ;
		state.w124 = state.w55 & ~state.w118 ;
		state.w124 = state.w104 ^ state.w124 ;
		state.w124 = state.w47 & ~state.w124 ;
		state.w118 = state.w55 | state.w118 ;
		state.w64 = state.w55 & ~state.w164 ;
		state.w64 = state.w112 ^ state.w64 ;
		state.w64 = state.w47 & state.w64 ;
		state.w112 = state.w39 & state.w63 ;
		state.w111 = state.w63 & ~state.w111 ;
		state.w111 = state.w86 ^ state.w111 ;
		state.w26 ^= state.w111 ;
		state.w111 = state.w50 & state.w26 ;
		// w86, w33, w162, w160 and w114/w92 are the split of w34 and w26: XOR, AND, the two
		// AND-NOT sides and OR (held twice). The w105 block further down reads all of them.
		state.w86 = state.w34 ^ state.w26 ;
		state.w33 = state.w34 & state.w26 ;
		state.w162 = state.w34 & ~state.w26 ;
		state.w114 = state.w26 | state.w162 ;
		state.w160 = state.w26 & ~state.w34 ;
		state.w92 = state.w26 | state.w34 ;
		state.w68 = state.w39 & ~state.w63 ;
		state.w68 = state.w63 ^ state.w68 ;
		state.w116 = state.w68 & ~state.w55 ;
		state.w158 = state.w63 & state.w158 ;
		state.w158 = state.w18 ^ state.w158 ;
		state.w40 ^= state.w158 ;
		state.w123 = state.w63 ^ state.w123 ;
		state.w91 ^= state.w123 ;
		state.w67 = state.w123 ^ state.w67 ;
		state.w67 = state.w47 & state.w67 ;
		state.w67 = state.w91 ^ state.w67 ;
		state.w91 = state.w63 & ~state.w31 ;
		state.w142 = state.w91 ^ state.w142 ;
		state.w17 = state.w142 ^ state.w17 ;
		state.w48 = state.w17 ^ state.w48 ;
		state.w125 = state.w91 ^ state.w125 ;
		state.w125 &= ~state.w55 ;
		state.w125 = state.w25 ^ state.w125 ;
		state.w125 = state.w47 & state.w125 ;
		state.w125 = state.w103 ^ state.w125 ;
		state.w125 = state.w89 | state.w125 ;
		state.w112 = state.w91 ^ state.w112 ;
		state.w112 = state.w47 & ~state.w112 ;
		state.w112 = state.w101 ^ state.w112 ;
		state.w125 = state.w112 ^ state.w125 ;
		// w8 receives the combined w125 chain. w125 is then rebuilt from w91 and w164 for the w124
		// path, which ends with an XOR of w58.
		state.w8 = state.w125 ^ state.w8 ;
		state.w125 = state.w39 & state.w91 ;
		state.w125 = state.w91 ^ state.w125 ;
		state.w125 = state.w125 & ~state.w55 ;
		state.w125 = state.w164 ^ state.w125 ;
		state.w124 = state.w125 ^ state.w124 ;
		state.w124 = state.w124 & ~state.w89 ;
		state.w124 = state.w48 ^ state.w124 ;
		state.w124 ^= state.w58 ;
		state.w1 = state.w91 ^ state.w1 ;
		state.w116 = state.w1 ^ state.w116 ;
		state.w64 = state.w116 ^ state.w64 ;
		state.w91 = state.w31 | state.w91 ;
		state.w116 = state.w91 ^ state.w39 ;
		state.w116 = state.w116 & ~state.w55 ;
		state.w116 = state.w68 ^ state.w116 ;
		state.w116 = state.w47 & ~state.w116 ;
		state.w116 = state.w98 ^ state.w116 ;
		state.w116 = state.w89 | state.w116 ;
		state.w116 = state.w67 ^ state.w116 ;
		// w60 is refreshed. The next lines derive w116 (w30 & ~w60), w1 (w30 | w60) and three
		// copies of w60 & ~w30 (w67, w68, w48), so each copy can be edited independently.
		state.w60 ^= state.w116 ;
		state.w116 = state.w30 | state.w60 ;
		state.w116 = state.w60 ^ state.w116 ;
		state.w67 = state.w60 & ~state.w30 ;
		state.w98 = state.w60 & ~state.w122 ;
		state.w68 = state.w60 & ~state.w30 ;
		state.w1 = state.w30 | state.w60 ;
		state.w48 = state.w60 & ~state.w30 ;
		state.w91 = state.w39 & state.w91 ;
		state.w91 = state.w164 ^ state.w91 ;
		state.w118 = state.w91 ^ state.w118 ;
		state.w118 = state.w47 & state.w118 ;
		state.w91 = state.w55 | state.w91 ;
		state.w91 = state.w104 ^ state.w91 ;
		state.w118 = state.w91 ^ state.w118 ;
		state.w118 = state.w118 & ~state.w89 ;
		state.w118 = state.w64 ^ state.w118 ;
		// w10 takes the w118 result. w10 then gates masks in the w2 and w105 blocks below, so this
		// update must come before them.
		state.w10 ^= state.w118 ;
		state.w77 = state.w77 & ~state.w58 ;
		state.w77 = state.w70 ^ state.w77 ;
		// w53 is the control of the next block. It is combined with w29, w45, w110, w145, w78 and
		// w37, then split further by w61 and w7.
		state.w53 ^= state.w77 ;
		state.w77 = state.w29 ^ state.w53 ;
		state.w77 = state.w77 & ~state.w37 ;
		state.w70 = state.w53 & state.w110 ;
		state.w70 = state.w70 & ~state.w37 ;
		state.w118 = state.w53 & state.w145 ;
		state.w118 = state.w78 ^ state.w118 ;
		state.w118 = state.w118 & ~state.w37 ;
		state.w64 = state.w53 & state.w78 ;
		state.w64 = state.w78 ^ state.w64 ;
		state.w91 = state.w53 & ~state.w29 ;
		state.w91 = state.w91 & state.w37 ;
		state.w104 = state.w53 & ~state.w45 ;
		state.w113 = state.w104 ^ state.w113 ;
		state.w113 = state.w61 & state.w113 ;
		state.w104 = state.w53 & ~state.w45 ;
		state.w104 = state.w94 ^ state.w104 ;
		state.w118 = state.w104 ^ state.w118 ;
		state.w113 = state.w118 ^ state.w113 ;
		state.w113 = state.w113 | state.w7 ;
		state.w118 = state.w95 ^ state.w53 ;
		state.w118 = state.w118 ^ state.w37 ;
		state.w104 = state.w53 & ~state.w29 ;
		state.w104 = state.w29 ^ state.w104 ;
		state.w164 = state.w104 & ~state.w37 ;
		state.w164 = state.w78 ^ state.w164 ;
		state.w104 = state.w37 | state.w104 ;
		state.w104 = state.w53 ^ state.w104 ;
		state.w104 = state.w61 & state.w104 ;
		state.w104 = state.w164 ^ state.w104 ;
		state.w113 = state.w104 ^ state.w113 ;
		// w2 absorbs the result and is used at once with w149, w162, w10 and w160. w113, w104 and
		// w125 all start from w2 & ~w149.
		state.w2 ^= state.w113 ;
		state.w113 = state.w2 & ~state.w149 ;
		state.w104 = state.w2 & ~state.w149 ;
		state.w164 = state.w162 & state.w2 ;
		state.w164 = state.w10 | state.w164 ;
		// (w2 & ~w149) ^ w2 reduces to w2 & w149.
		state.w125 = state.w2 & ~state.w149 ;
		state.w125 = state.w2 ^ state.w125 ;
		state.w112 = state.w86 & ~state.w2 ;
		state.w101 = state.w2 & ~state.w160 ;
		state.w101 = state.w101 & ~state.w10 ;
		state.w103 = state.w53 & ~state.w29 ;
		state.w103 = state.w110 ^ state.w103 ;
		state.w73 = state.w103 ^ state.w73 ;
		state.w73 = state.w61 & state.w73 ;
		state.w103 = state.w53 & state.w110 ;
		state.w103 = state.w78 ^ state.w103 ;
		state.w25 = state.w53 & state.w45 ;
		state.w91 = state.w25 ^ state.w91 ;
		state.w91 = state.w61 & state.w91 ;
		state.w91 = state.w70 ^ state.w91 ;
		state.w91 = state.w7 | state.w91 ;
		state.w25 = state.w37 | state.w25 ;
		state.w25 = state.w64 ^ state.w25 ;
		state.w73 = state.w25 ^ state.w73 ;
		state.w95 = state.w53 & state.w95 ;
		state.w95 = state.w29 ^ state.w95 ;
		state.w69 = state.w95 ^ state.w69 ;
		state.w69 = state.w61 & ~state.w69 ;
		state.w145 ^= state.w53 ;
		state.w95 = state.w53 & ~state.w110 ;
		state.w95 = state.w143 ^ state.w95 ;
		state.w95 = state.w37 & ~state.w95 ;
		state.w95 = state.w103 ^ state.w95 ;
		state.w87 = state.w95 ^ state.w87 ;
		state.w91 = state.w87 ^ state.w91 ;
		// w4 is updated from w91 and combined with w26 and w50 into a full set of masks. w143 is
		// w4 & ~w26, and w25 = w4 & ~w143 equals w4 & w26.
		state.w4 ^= state.w91 ;
		state.w91 = state.w12 & state.w4 ;
		state.w87 = state.w4 & state.w26 ;
		state.w95 = state.w50 & state.w87 ;
		state.w111 = state.w87 ^ state.w111 ;
		state.w143 = state.w4 & ~state.w26 ;
		state.w25 = state.w4 & ~state.w143 ;
		state.w64 = state.w50 & ~state.w25 ;
		state.w70 = state.w50 & ~state.w143 ;
		state.w17 = state.w50 & state.w143 ;
		state.w142 = state.w50 & state.w143 ;
		state.w123 = state.w50 & state.w143 ;
		state.w123 = state.w26 ^ state.w123 ;
		state.w95 = state.w143 ^ state.w95 ;
		state.w158 = state.w50 & state.w143 ;
		state.w143 = state.w50 & ~state.w143 ;
		state.w143 = state.w26 ^ state.w143 ;
		// (w50 & ~w4) ^ w4 equals w50 | w4. For example, w50 = 1 and w4 = 0 gives 1, and w4 = 1
		// gives 0 ^ 1 = 1.
		state.w18 = state.w50 & ~state.w4 ;
		state.w18 = state.w4 ^ state.w18 ;
		state.w140 = state.w26 ^ state.w4 ;
		state.w70 = state.w140 ^ state.w70 ;
		state.w120 = state.w50 & ~state.w140 ;
		state.w120 = state.w87 ^ state.w120 ;
		state.w87 = state.w50 & state.w140 ;
		state.w87 = state.w25 ^ state.w87 ;
		state.w25 = state.w26 | state.w4 ;
		state.w158 = state.w25 ^ state.w158 ;
		state.w64 = state.w25 ^ state.w64 ;
		state.w141 = state.w50 & ~state.w4 ;
		state.w141 = state.w140 ^ state.w141 ;
		state.w79 = state.w50 & ~state.w4 ;
		state.w79 = state.w25 ^ state.w79 ;
		state.w25 = state.w26 & ~state.w4 ;
		state.w147 = state.w50 & state.w25 ;
		state.w142 = state.w25 ^ state.w142 ;
		state.w137 = state.w25 | state.w4 ;
		state.w128 = state.w50 & state.w137 ;
		state.w128 = state.w140 ^ state.w128 ;
		state.w131 = state.w50 & state.w137 ;
		state.w131 = state.w26 ^ state.w131 ;
		state.w154 = state.w53 & ~state.w94 ;
		state.w154 = state.w78 ^ state.w154 ;
		state.w154 = state.w37 | state.w154 ;
		state.w154 = state.w103 ^ state.w154 ;
		state.w69 = state.w154 ^ state.w69 ;
		state.w69 = state.w69 & ~state.w7 ;
		state.w69 = state.w73 ^ state.w69 ;
		// w16 takes the w69 result and is paired with w32. (w16 & ~w32) ^ w32 is w16 | w32, while
		// w154 and w103 keep the XOR and the AND.
		state.w16 ^= state.w69 ;
		state.w69 = state.w16 & ~state.w32 ;
		state.w69 = state.w32 ^ state.w69 ;
		state.w73 = state.w16 & ~state.w32 ;
		state.w154 = state.w32 ^ state.w16 ;
		state.w103 = state.w16 & state.w32 ;
		state.w94 = state.w53 & ~state.w94 ;
		state.w94 = state.w110 ^ state.w94 ;
		state.w77 = state.w94 ^ state.w77 ;
		state.w94 = state.w61 & ~state.w77 ;
		state.w94 = state.w118 ^ state.w94 ;
		state.w77 = state.w61 & state.w77 ;
		state.w118 = state.w45 ^ state.w53 ;
		state.w118 = state.w118 & ~state.w37 ;
		state.w118 = state.w145 ^ state.w118 ;
		state.w77 = state.w118 ^ state.w77 ;
		state.w77 = state.w77 & ~state.w7 ;
		state.w77 = state.w94 ^ state.w77 ;
		// w22 is updated and split against w60 and w30 into a dozen masks. w77 is reassigned
		// several times in this run, each value replacing the last.
		state.w22 ^= state.w77 ;
		state.w77 = state.w60 | state.w22 ;
		state.w48 = state.w77 ^ state.w48 ;
		state.w94 = state.w77 & ~state.w60 ;
		state.w94 = state.w30 | state.w94 ;
		state.w118 = state.w22 & state.w60 ;
		state.w145 = state.w30 | state.w118 ;
		state.w145 = state.w77 ^ state.w145 ;
		state.w110 = state.w30 | state.w118 ;
		state.w78 = state.w60 & ~state.w118 ;
		state.w132 = state.w78 ^ state.w30 ;
		state.w68 = state.w22 ^ state.w68 ;
		state.w82 = state.w22 ^ state.w60 ;
		state.w81 = state.w30 | state.w82 ;
		state.w81 = state.w118 ^ state.w81 ;
		state.w102 = state.w82 & ~state.w30 ;
		state.w102 = state.w77 ^ state.w102 ;
		state.w77 = state.w22 & ~state.w60 ;
		state.w110 = state.w77 ^ state.w110 ;
		state.w56 = state.w77 & ~state.w30 ;
		state.w56 = state.w60 ^ state.w56 ;
		state.w119 = state.w77 & ~state.w30 ;
		state.w77 = state.w77 & ~state.w30 ;
		state.w77 = state.w82 ^ state.w77 ;
		// This branch returns to the w12 group: w88 combines w146 and w80 with w28. w80 then
		// becomes w129 XORed with the lanes where w58 is 1 and w88 is 0, and w49 absorbs the
		// result.
		state.w88 = state.w146 ^ state.w88 ;
		state.w88 = state.w28 | state.w88 ;
		state.w88 = state.w80 ^ state.w88 ;
		state.w80 = state.w58 & ~state.w88 ;
		state.w80 = state.w129 ^ state.w80 ;
		state.w49 ^= state.w80 ;
		// w49 now masks w138, w72, w150, w144, w74, w155, w13 and w151. These still hold values
		// from the w96/w41/w57 block above, so they must not be overwritten in between.
		state.w138 = state.w49 | state.w138 ;
		state.w138 = state.w99 ^ state.w138 ;
		state.w138 = state.w134 | state.w138 ;
		state.w72 = state.w49 | state.w72 ;
		state.w72 = state.w127 ^ state.w72 ;
		state.w150 = state.w49 | state.w150 ;
		state.w150 = state.w66 ^ state.w150 ;
		state.w150 = state.w150 & ~state.w134 ;
		state.w144 = state.w144 & ~state.w49 ;
		state.w144 = state.w100 ^ state.w144 ;
		state.w74 = state.w49 | state.w74 ;
		state.w74 = state.w106 ^ state.w74 ;
		state.w74 = state.w134 | state.w74 ;
		state.w74 = state.w144 ^ state.w74 ;
		// w14 receives the combined w74. Its earlier reads as a mask for w78, w96, w75 and w65
		// used its old value.
		state.w14 ^= state.w74 ;
		state.w74 = state.w14 | state.w30 ;
		state.w144 = state.w1 & ~state.w14 ;
		state.w155 = state.w49 | state.w155 ;
		state.w155 = state.w163 ^ state.w155 ;
		state.w138 = state.w155 ^ state.w138 ;
		// w0 is updated here. The opening products read the old w0, while the masks below read the
		// new one. w155, w163, w66, w127 and w99 start from w54 & ~w0, and w106 and w100 start
		// from w54 & w0.
		state.w0 ^= state.w138 ;
		state.w138 = state.w32 & ~state.w0 ;
		state.w138 = state.w8 & ~state.w138 ;
		state.w155 = state.w54 & ~state.w0 ;
		state.w163 = state.w54 & ~state.w0 ;
		state.w106 = state.w54 & state.w0 ;
		state.w100 = state.w54 & state.w0 ;
		state.w100 = state.w30 & ~state.w100 ;
		state.w66 = state.w54 & ~state.w0 ;
		state.w73 = state.w0 & state.w73 ;
		state.w154 = state.w154 & ~state.w0 ;
		state.w127 = state.w54 & ~state.w0 ;
		state.w127 = state.w127 & state.w30 ;
		state.w99 = state.w54 & ~state.w0 ;
		state.w13 = state.w13 & ~state.w49 ;
		state.w13 = state.w153 ^ state.w13 ;
		state.w13 = state.w134 | state.w13 ;
		state.w13 = state.w72 ^ state.w13 ;
		state.w36 ^= state.w13 ;
		state.w151 = state.w151 & ~state.w49 ;
		state.w151 = state.w126 ^ state.w151 ;
		state.w150 = state.w151 ^ state.w150 ;
		// w105 absorbs w150 and becomes the control of the last w34/w26 block, mixed with w2 and
		// w10. w13, w126, w150 and w92 are each reused as scratch several times here.
		state.w105 ^= state.w150 ;
		state.w150 = state.w105 & state.w160 ;
		state.w150 = state.w150 & ~state.w2 ;
		state.w151 = state.w160 ^ state.w105 ;
		state.w151 = state.w2 | state.w151 ;
		state.w126 = state.w105 & state.w34 ;
		state.w126 = state.w33 ^ state.w126 ;
		state.w33 = state.w126 & ~state.w2 ;
		state.w13 = state.w105 & state.w114 ;
		state.w13 = state.w2 | state.w13 ;
		state.w72 = state.w105 & ~state.w92 ;
		state.w72 = state.w86 ^ state.w72 ;
		state.w112 = state.w72 ^ state.w112 ;
		state.w112 &= ~state.w10 ;
		state.w112 = state.w150 ^ state.w112 ;
		state.w150 = state.w105 & ~state.w34 ;
		state.w150 = state.w86 ^ state.w150 ;
		state.w13 = state.w150 ^ state.w13 ;
		state.w150 = state.w105 & state.w34 ;
		state.w150 = state.w34 ^ state.w150 ;
		state.w150 = state.w2 | state.w150 ;
		state.w162 = state.w105 & state.w162 ;
		state.w151 = state.w162 ^ state.w151 ;
		state.w151 |= state.w10 ;
		state.w162 = state.w105 & state.w34 ;
		state.w162 = state.w160 ^ state.w162 ;
		state.w162 = state.w162 & ~state.w2 ;
		state.w162 = state.w126 ^ state.w162 ;
		state.w162 &= ~state.w10 ;
		state.w162 = state.w13 ^ state.w162 ;
		state.w13 = state.w2 | state.w105 ;
		state.w13 = state.w10 & state.w13 ;
		state.w126 = state.w105 & ~state.w86 ;
		state.w126 = state.w34 ^ state.w126 ;
		state.w153 = state.w2 | state.w126 ;
		state.w80 = state.w105 & ~state.w34 ;
		state.w80 = state.w2 | state.w80 ;
		state.w80 = state.w126 ^ state.w80 ;
		state.w92 = state.w105 & ~state.w92 ;
		state.w92 = state.w160 ^ state.w92 ;
		state.w126 = state.w105 & state.w160 ;
		state.w126 = state.w26 ^ state.w126 ;
		state.w126 = state.w2 | state.w126 ;
		state.w126 = state.w72 ^ state.w126 ;
		state.w101 = state.w126 ^ state.w101 ;
		state.w126 = state.w105 & ~state.w26 ;
		state.w126 = state.w86 ^ state.w126 ;
		state.w150 = state.w126 ^ state.w150 ;
		state.w13 = state.w150 ^ state.w13 ;
		state.w150 = state.w10 | state.w150 ;
		state.w150 = state.w80 ^ state.w150 ;
		state.w33 = state.w126 ^ state.w33 ;
		state.w33 |= state.w10 ;
		state.w33 = state.w92 ^ state.w33 ;
		state.w92 = state.w105 & ~state.w160 ;
		state.w92 = state.w34 ^ state.w92 ;
		state.w92 &= ~state.w2 ;
		state.w151 = state.w92 ^ state.w151 ;
		state.w114 = state.w105 & state.w114 ;
		state.w114 = state.w160 ^ state.w114 ;
		state.w153 = state.w114 ^ state.w153 ;
		state.w164 = state.w153 ^ state.w164 ;
		// w80 above took w58 & ~w88 and w58 now takes w88 & ~w58, so the two hold disjoint lanes
		// of w58 ^ w88. w35 then absorbs the w58 result.
		state.w58 = state.w88 & ~state.w58 ;
		state.w58 = state.w129 ^ state.w58 ;
		state.w35 ^= state.w58 ;
		// w35 now drives w161, w65, w75, w97 and the w19/w27/w57 split. w161 is ORed with w35 and
		// masked by w43 before w6 absorbs it.
		state.w161 |= state.w35 ;
		state.w161 = state.w133 ^ state.w161 ;
		state.w161 = state.w161 & state.w43 ;
		state.w65 = state.w65 & ~state.w35 ;
		state.w65 = state.w108 ^ state.w65 ;
		state.w75 = state.w35 | state.w75 ;
		state.w75 = state.w97 ^ state.w75 ;
		// w97 = w19 & ~w35, and w19 & ~w97 reduces to w19 & w35. w58 and the new w108 both start
		// from w27 | w108, so one can be masked by w57 without changing the other.
		state.w97 = state.w19 & ~state.w35 ;
		state.w108 = state.w19 & ~state.w97 ;
		state.w133 = state.w3 | state.w108 ;
		state.w58 = state.w27 | state.w108 ;
		state.w108 = state.w27 | state.w108 ;
		state.w108 = state.w57 & state.w108 ;
		state.w129 = state.w97 & ~state.w27 ;
		state.w129 = state.w97 ^ state.w129 ;
		state.w129 = state.w57 & state.w129 ;
		state.w157 = state.w157 & ~state.w35 ;
		state.w157 = state.w152 ^ state.w157 ;
		state.w161 = state.w157 ^ state.w161 ;
		// w6 is updated here. Its earlier reads as a select control used the old value, and the
		// w122/w60 masks that follow use the new one.
		state.w6 = state.w161 ^ state.w6 ;
		state.w161 = state.w6 | state.w122 ;
		state.w161 = state.w122 ^ state.w161 ;
		state.w157 = state.w161 & state.w60 ;
		state.w161 = state.w161 & state.w60 ;
		state.w152 = state.w60 & ~state.w6 ;
		state.w152 = state.w52 & ~state.w152 ;
		state.w88 = state.w6 | state.w122 ;
		state.w153 = state.w88 & ~state.w60 ;
		state.w88 = state.w60 | state.w88 ;
		state.w114 = state.w35 ^ state.w27 ;
		state.w114 = state.w57 & state.w114 ;
		state.w160 = state.w35 & ~state.w27 ;
		state.w160 = state.w19 ^ state.w160 ;
		state.w160 = state.w57 & ~state.w160 ;
		state.w160 = state.w19 ^ state.w160 ;
		state.w160 = state.w3 | state.w160 ;
		state.w160 = state.w129 ^ state.w160 ;
		state.w160 = state.w160 & ~state.w11 ;
		state.w130 = state.w35 | state.w130 ;
		state.w130 = state.w59 ^ state.w130 ;
		state.w130 = state.w43 & ~state.w130 ;
		state.w130 = state.w65 ^ state.w130 ;
		// w135 absorbs w130 and gates the last XORs. w151 is cleared where w135 is 1 before going
		// into w39, and w101 likewise before going into w45. w112 is instead forced to 1 there
		// before going into w134.
		state.w135 ^= state.w130 ;
		state.w151 = state.w151 & ~state.w135 ;
		state.w151 = state.w13 ^ state.w151 ;
		state.w39 ^= state.w151 ;
		state.w101 = state.w101 & ~state.w135 ;
		state.w101 = state.w164 ^ state.w101 ;
		state.w45 ^= state.w101 ;
		state.w101 = state.w2 & ~state.w135 ;
		state.w112 = state.w135 | state.w112 ;
		state.w112 = state.w162 ^ state.w112 ;
		state.w134 ^= state.w112 ;
		state.w33 = state.w135 | state.w33 ;
		state.w33 = state.w150 ^ state.w33 ;
		// w33 ends XORed with w43 and is left in the state without being folded into another word.
		state.w33 = state.w33 ^ state.w43 ;
		state.w125 = state.w125 & ~state.w135 ;
		state.w76 = state.w35 | state.w76 ;
		state.w76 = state.w107 ^ state.w76 ;
		state.w76 = state.w76 & state.w43 ;
		// The closing group splits w35 against w19 and w27, writing w159, w93, w108, w58, w114 and
		// w13. w58 here holds w27 | w108 from above, not the value already XORed into w35.
		state.w107 = state.w35 ^ state.w19 ;
		state.w159 = state.w107 ^ state.w159 ;
		state.w150 = state.w159 ^ state.w57 ;
		state.w159 = state.w57 | state.w159 ;
		state.w112 = state.w35 & ~state.w19 ;
		state.w162 = state.w112 ^ state.w27 ;
		state.w162 = state.w162 ^ state.w57 ;
		state.w93 = state.w112 ^ state.w93 ;
		state.w108 = state.w93 ^ state.w108 ;
		state.w108 &= ~state.w3 ;
		state.w164 = state.w112 & ~state.w27 ;
		state.w151 = state.w112 & ~state.w27 ;
		state.w151 = state.w97 ^ state.w151 ;
		state.w58 = state.w112 ^ state.w58 ;
		state.w13 = state.w57 & ~state.w58 ;
		state.w13 = state.w151 ^ state.w13 ;
		state.w108 = state.w13 ^ state.w108 ;
		state.w58 = state.w57 & state.w58 ;
		state.w13 = state.w35 & ~state.w27 ;
		state.w13 = state.w97 ^ state.w13 ;
		state.w114 = state.w13 ^ state.w114 ;
		state.w114 &= ~state.w3 ;
		state.w13 = state.w35 & ~state.w27 ;
		state.w13 = state.w57 & ~state.w13 ;
		// (w27 | w35) ^ w97 ORed with w57 is the last write. After return, every word holds what
		// its last assignment here left, and the next call starts from those values.
		state.w151 = state.w27 | state.w35 ;
		state.w151 = state.w97 ^ state.w151 ;
		state.w130 = state.w151 | state.w57 ;
	}
}

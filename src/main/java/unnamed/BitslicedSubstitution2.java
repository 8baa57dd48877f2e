/*
 * Applies a fixed network of AND, OR, XOR and AND-NOT steps to numbered words of a shared
 * CipherState. Some words are read as inputs, some serve as scratch temporaries, and others
 * receive a result XORed into their own previous value. Results written early become masks and
 * inputs for later steps, so the order of statements is part of the result. The constructor stores
 * the state reference, and each transform call runs the whole network once through it. Because
 * many words are XORed with their own earlier contents, the effect of a call depends on what
 * earlier calls left in the state.
 */
package unnamed;

/**
 * Holds one CipherState reference and rewrites a fixed set of its words on every transform call.
 * The words take ~ and take the result of ^ without a cast, so each is an int or a long. Every
 * step is bitwise, so bit k of any result depends only on bit k of its inputs, and each bit
 * position runs through the network independently of the others.
 */
final class BitslicedSubstitution2 implements BlockTransform {
    /**
     * Only the constructor assigns this field.
     */
    private CipherState state;

    /**
     * Stores the reference as given, not a copy, so words changed by transform are visible
     * through every other reference to the same CipherState. A null argument is accepted here, and
     * the first step of transform then throws NullPointerException.
     */
    BitslicedSubstitution2(CipherState state) {
        this.state = state;
    }

    /**
     * Runs as one straight pass with no loops or branches, so its cost is fixed. Neither array
     * parameter is dereferenced, so null arrays of any length are accepted.
     */
    @Override
    public final void transform(byte[] input, byte[] output) {
        // Fixed boolean network over the shared state words, updated in place; neither array is read.
        this.state.w160 = this.state.w120 ^ this.state.w160;
        this.state.w160 = this.state.w160 ^ this.state.w25;
        this.state.w148 = this.state.w160 ^ this.state.w148;
        // w121 becomes w150 ^ (w25 & w121). Where a bit of w25 is 0 the result bit is w150's bit;
        // where it is 1 it is w150 ^ w121. In the low four bits, w25=1100, w121=1010 and w150=0110
        // give 1000 ^ 0110 = 1110. This step reads w150 before the next step replaces it.
        this.state.w121 = this.state.w25 & this.state.w121;
        this.state.w121 = this.state.w150 ^ this.state.w121;
        // From here w150 is a temporary holding w1 ^ w55, not its incoming value. The next step
        // makes w160 equal to w1 ^ w55 ^ w39.
        this.state.w150 = this.state.w1 ^ this.state.w55;
        this.state.w160 = this.state.w150 ^ this.state.w39;
        // (w39 | w150) ^ w150 equals w39 & ~w150: a set bit of w150 cancels itself, and a clear
        // one lets w39 through. For example w39=1100 and w150=1010 give 1110 ^ 1010 = 0100, the
        // same as 1100 & 0101. That value is XORed into w73.
        this.state.w120 = this.state.w39 | this.state.w150;
        this.state.w120 = this.state.w150 ^ this.state.w120;
        this.state.w73 = this.state.w120 ^ this.state.w73;
        // The OR is computed again because the previous pair overwrote w120. w145 then gains w155
        // ^ ((w39 | w150) & ~w63).
        this.state.w120 = this.state.w39 | this.state.w150;
        this.state.w120 = this.state.w120 & ~this.state.w63;
        this.state.w120 = this.state.w155 ^ this.state.w120;
        this.state.w145 = this.state.w120 ^ this.state.w145;
        // This chain builds a scratch value in w120 that ends with an XOR against the w73 updated
        // just above, so w73 must be updated first. w138 and w47 are read with their incoming
        // values. The step after the chain overwrites w73.
        this.state.w120 = this.state.w1 & ~this.state.w39;
        this.state.w120 = this.state.w55 ^ this.state.w120;
        this.state.w120 = this.state.w63 | this.state.w120;
        this.state.w120 = this.state.w138 ^ this.state.w120;
        this.state.w120 = this.state.w47 | this.state.w120;
        this.state.w120 = this.state.w73 ^ this.state.w120;
        // w73 restarts as w1 ^ w17 and is masked by w25, then XORed with the incoming w147. Only
        // the bits where w63 is 1 and that value is 0 survive, and then w121 is XORed in. The
        // outcome is folded into w99 and then into w26.
        this.state.w73 = this.state.w1 ^ this.state.w17;
        this.state.w73 = this.state.w73 & this.state.w25;
        this.state.w73 = this.state.w147 ^ this.state.w73;
        this.state.w73 = this.state.w63 & ~this.state.w73;
        this.state.w73 = this.state.w121 ^ this.state.w73;
        this.state.w99 = this.state.w73 ^ this.state.w99;
        this.state.w26 = this.state.w99 ^ this.state.w26;
        // Once w26 has its new value it is read as an input. w99 keeps the bits of w26 that are
        // clear in w42, and w73 becomes the OR of the two words.
        this.state.w99 = this.state.w26 & ~this.state.w42;
        this.state.w73 = this.state.w42 | this.state.w26;
        // w147 is set to w1 & w55 and read several times, by w138, w135 and w91, before it is
        // reassigned.
        this.state.w147 = this.state.w55 & this.state.w1;
        this.state.w138 = this.state.w147 & this.state.w63;
        // w141 and w47 are read here with their incoming values. Both are reassigned further down,
        // so these steps must stay ahead of those writes.
        this.state.w138 = this.state.w141 ^ this.state.w138;
        this.state.w138 = this.state.w138 & ~this.state.w47;
        // w135 carries its old value XOR w147 into w70, and w70 is then forced to 1 wherever w47
        // is 1. w135 is overwritten a few steps later.
        this.state.w135 = this.state.w147 ^ this.state.w135;
        this.state.w70 = this.state.w135 ^ this.state.w70;
        this.state.w70 = this.state.w47 | this.state.w70;
        // w147 & ~w39 keeps the bits set in w147 and clear in w39, for example 0110 & ~0011 =
        // 0100. The value is then XORed with w150 (still w1 ^ w55), ORed with w63 and XORed with
        // w160, and the result feeds w85.
        this.state.w135 = this.state.w147 & ~this.state.w39;
        this.state.w135 = this.state.w150 ^ this.state.w135;
        this.state.w135 = this.state.w63 | this.state.w135;
        this.state.w135 = this.state.w160 ^ this.state.w135;
        // w85 XORs in that value, is forced to 1 wherever w31 is 1, and XORs w72 before being
        // folded into w58.
        this.state.w85 = this.state.w135 ^ this.state.w85;
        this.state.w85 = this.state.w85 | this.state.w31;
        this.state.w85 = this.state.w72 ^ this.state.w85;
        this.state.w58 = this.state.w85 ^ this.state.w58;
        // With w58 updated, w85 and w72 are reused for w42 & ~w58 and w26 & ~w58. The incoming w72
        // is therefore read only in the step above.
        this.state.w85 = this.state.w42 & ~this.state.w58;
        this.state.w72 = this.state.w26 & ~this.state.w58;
        // w135 becomes (w39 | w147) ^ w91, reading w91's incoming value just before w91 is
        // replaced.
        this.state.w135 = this.state.w39 | this.state.w147;
        this.state.w135 = this.state.w91 ^ this.state.w135;
        // w147 ^ (w147 & ~w39) clears exactly the bits that w39 lacks, leaving w147 & w39. With
        // w147=0110 and w39=0011 this gives 0110 ^ 0100 = 0010.
        this.state.w91 = this.state.w147 & ~this.state.w39;
        this.state.w91 = this.state.w147 ^ this.state.w91;
        // w89 is read here with its incoming value. It is reassigned a little further on, inside
        // the w60 block.
        this.state.w150 = this.state.w91 & ~this.state.w63;
        this.state.w150 = this.state.w89 ^ this.state.w150;
        // The scratch value in w138 is combined with w150, forced to 1 where w31 is 1 and XORed
        // with w120, then folded into w60. The new w60 drives the block that follows, together
        // with w6, w14 and w38.
        this.state.w138 = this.state.w150 ^ this.state.w138;
        this.state.w138 = this.state.w138 | this.state.w31;
        this.state.w138 = this.state.w120 ^ this.state.w138;
        this.state.w60 = this.state.w138 ^ this.state.w60;
        // w138 takes w6 & w60 and keeps it until a later XOR with w111. w120 becomes w60 ^ (w6 &
        // ~w60 & w14). The AND term only has bits where w60 is 0, so the XOR never clears a bit of
        // w60.
        this.state.w138 = this.state.w6 & this.state.w60;
        this.state.w120 = this.state.w6 & ~this.state.w60;
        this.state.w120 = this.state.w120 & this.state.w14;
        this.state.w120 = this.state.w60 ^ this.state.w120;
        // w111 gains w60 here. That value is read into w141 below, before w111 is reused as a
        // temporary.
        this.state.w111 = this.state.w60 ^ this.state.w111;
        // w89 and w150 both start from w6 & (w60 & ~w38), because each copy is then changed along
        // its own path. w150 continues into w161, while w89 waits until w30 exists.
        this.state.w150 = this.state.w60 & ~this.state.w38;
        this.state.w89 = this.state.w6 & this.state.w150;
        this.state.w150 = this.state.w6 & this.state.w150;
        this.state.w150 = this.state.w60 ^ this.state.w150;
        this.state.w161 = this.state.w150 ^ this.state.w161;
        // After its value has been folded into w161, w150 drops the bits set in w14 and has w60
        // XORed back in.
        this.state.w150 = this.state.w150 & ~this.state.w14;
        this.state.w150 = this.state.w60 ^ this.state.w150;
        // w141 = w38 & ~w60. Then (w6 & w141) ^ w141 removes the bits also set in w6, giving w155,
        // which is masked again by ~w14.
        this.state.w141 = this.state.w38 & ~this.state.w60;
        this.state.w155 = this.state.w6 & this.state.w141;
        this.state.w155 = this.state.w141 ^ this.state.w155;
        this.state.w155 = this.state.w155 & ~this.state.w14;
        // w141 is reused: the bits it shares with w6 are inverted and ANDed with w14, and then the
        // accumulated w111 is XORed in.
        this.state.w141 = this.state.w6 & this.state.w141;
        this.state.w141 = this.state.w14 & ~this.state.w141;
        this.state.w141 = this.state.w111 ^ this.state.w141;
        // From here w111 is a temporary, first w38 | w60. w106 gets the bits of w6 outside it.
        // w138 (still w6 & w60) is XORed with it, inverted and ANDed with w14.
        this.state.w111 = this.state.w38 | this.state.w60;
        this.state.w106 = this.state.w6 & ~this.state.w111;
        this.state.w138 = this.state.w111 ^ this.state.w138;
        this.state.w138 = this.state.w14 & ~this.state.w138;
        // (w38 | w60) & ~w60 equals w38 & ~w60. w132 then keeps the w6 bits outside that value and
        // XORs in w38 | w60.
        this.state.w132 = this.state.w111 & ~this.state.w60;
        this.state.w132 = this.state.w6 & ~this.state.w132;
        this.state.w132 = this.state.w111 ^ this.state.w132;
        // w111 now holds w38 & w60, and the following steps build w97, w108, w110, w66 and w92
        // from it. w159 is read with its incoming value before it is replaced by w38 ^ w60.
        this.state.w111 = this.state.w38 & this.state.w60;
        this.state.w97 = this.state.w111 ^ this.state.w6;
        this.state.w97 = this.state.w14 | this.state.w97;
        // w60 & ~(w38 & w60) reduces to w60 & ~w38. The bits of w6 outside it go to w110, which
        // feeds w66 (ANDed with w14) before it is widened by w14 and XORed with w159.
        this.state.w108 = this.state.w60 & ~this.state.w111;
        this.state.w110 = this.state.w6 & ~this.state.w108;
        this.state.w66 = this.state.w110 & this.state.w14;
        this.state.w110 = this.state.w14 | this.state.w110;
        this.state.w110 = this.state.w159 ^ this.state.w110;
        // w108 is reused for (w6 & ~w108) ^ w111. That value is XORed into w97 and is read again
        // once w30 exists.
        this.state.w108 = this.state.w6 & ~this.state.w108;
        this.state.w108 = this.state.w111 ^ this.state.w108;
        this.state.w97 = this.state.w108 ^ this.state.w97;
        // w92 folds w111 into its incoming value, keeps only the bits set in w14, and XORs in the
        // incoming w159.
        this.state.w92 = this.state.w111 ^ this.state.w92;
        this.state.w92 = this.state.w14 & this.state.w92;
        this.state.w92 = this.state.w159 ^ this.state.w92;
        // w159 becomes w38 ^ w60. w136 takes the w6 bits outside it XOR w111, and w138 receives
        // w136. w159 then XORs in w6 and is folded into w66.
        this.state.w159 = this.state.w38 ^ this.state.w60;
        this.state.w136 = this.state.w6 & ~this.state.w159;
        this.state.w136 = this.state.w111 ^ this.state.w136;
        this.state.w138 = this.state.w136 ^ this.state.w138;
        this.state.w159 = this.state.w159 ^ this.state.w6;
        this.state.w66 = this.state.w159 ^ this.state.w66;
        // w91 still holds w147 & w39. It is folded into w157, forced on by w47, XORed with the
        // incoming w109, cleared where w31 is 1, and XORed with w145. The result becomes the
        // update for w10.
        this.state.w157 = this.state.w91 ^ this.state.w157;
        this.state.w157 = this.state.w47 | this.state.w157;
        this.state.w157 = this.state.w109 ^ this.state.w157;
        this.state.w157 = this.state.w157 & ~this.state.w31;
        this.state.w157 = this.state.w145 ^ this.state.w157;
        this.state.w10 = this.state.w157 ^ this.state.w10;
        // w147 is still w1 & w55 here, so w55 & ~w147 reduces to w55 & ~w1. w154 is read with its
        // incoming value before it is reassigned by the next step.
        this.state.w147 = this.state.w55 & ~this.state.w147;
        this.state.w147 = this.state.w39 | this.state.w147;
        this.state.w147 = this.state.w154 ^ this.state.w147;
        // w154 keeps the w63 bits outside w147 and XORs in w160 (w1 ^ w55 ^ w39) before being
        // folded into w64. w147 is then masked by ~w63 and combined with w135.
        this.state.w154 = this.state.w63 & ~this.state.w147;
        this.state.w154 = this.state.w160 ^ this.state.w154;
        this.state.w64 = this.state.w154 ^ this.state.w64;
        this.state.w147 = this.state.w147 & ~this.state.w63;
        this.state.w147 = this.state.w135 ^ this.state.w147;
        // w70 has held its value since the OR with w47 above. Here it is combined with w147,
        // cleared where w31 is 1, XORed with the new w64 and folded into w8.
        this.state.w70 = this.state.w147 ^ this.state.w70;
        this.state.w70 = this.state.w70 & ~this.state.w31;
        this.state.w70 = this.state.w64 ^ this.state.w70;
        this.state.w8 = this.state.w70 ^ this.state.w8;
        // w64, w154 and w157 all start as w8 & w32, and w70 and w145 both start as w8 & ~w32. Each
        // copy is reworked separately below, so they must stay distinct words. w147 and w135 both
        // take w64 & ~w24 in the same way.
        this.state.w70 = this.state.w8 & ~this.state.w32;
        this.state.w64 = this.state.w8 & this.state.w32;
        this.state.w147 = this.state.w64 & ~this.state.w24;
        this.state.w135 = this.state.w64 & ~this.state.w24;
        this.state.w154 = this.state.w8 & this.state.w32;
        // (w8 & ~w32) ^ w32 equals w8 | w32: where w32 is 1 the XOR gives 1, and where it is 0 it
        // passes w8's bit. With w8=1010 and w32=0110 this gives 1000 ^ 0110 = 1110.
        this.state.w160 = this.state.w8 & ~this.state.w32;
        this.state.w160 = this.state.w32 ^ this.state.w160;
        this.state.w157 = this.state.w8 & this.state.w32;
        this.state.w145 = this.state.w8 & ~this.state.w32;
        // w109 becomes w9 & ~w1, reading w9's incoming value; w9's own update comes near the
        // middle of the network. The chain through w126 XORs in w121 (still w150 ^ (w25 & w121))
        // and is folded into w151 and then into w30.
        this.state.w109 = this.state.w9 & ~this.state.w1;
        this.state.w126 = this.state.w109 ^ this.state.w126;
        this.state.w126 = this.state.w126 & ~this.state.w63;
        this.state.w126 = this.state.w121 ^ this.state.w126;
        this.state.w151 = this.state.w126 ^ this.state.w151;
        this.state.w30 = this.state.w151 ^ this.state.w30;
        // Each pair here ORs w30 into a saved value and XORs in a partner: w89 with w120, w132
        // with w108, w155 with w97. The partners must still hold the values set in the w60 block.
        this.state.w89 = this.state.w30 | this.state.w89;
        this.state.w89 = this.state.w120 ^ this.state.w89;
        this.state.w132 = this.state.w30 | this.state.w132;
        this.state.w132 = this.state.w108 ^ this.state.w132;
        this.state.w155 = this.state.w30 | this.state.w155;
        this.state.w155 = this.state.w97 ^ this.state.w155;
        this.state.w143 = this.state.w30 ^ this.state.w143;
        // This block works on w0, w30 and w54. w97 = w0 | w30, so w97 & ~w30 is w0 & ~w30. w120
        // gets the w54 bits outside that value, XORed with w0.
        this.state.w97 = this.state.w0 | this.state.w30;
        this.state.w108 = this.state.w97 & ~this.state.w30;
        this.state.w120 = this.state.w54 & ~this.state.w108;
        this.state.w120 = this.state.w0 ^ this.state.w120;
        // (w54 & ~w97) ^ w97 gives w97 | w54, that is w0 | w30 | w54. w126 keeps the plain w54 &
        // ~w97 and gains w0 & ~w30 a few steps on.
        this.state.w151 = this.state.w54 & ~this.state.w97;
        this.state.w151 = this.state.w97 ^ this.state.w151;
        this.state.w126 = this.state.w54 & ~this.state.w97;
        // w121 now means w0 & w30. w91, w159 and w136 each start from w54 & w121; w91 and w136
        // then XOR in w0 and w30 respectively.
        this.state.w121 = this.state.w0 & this.state.w30;
        this.state.w91 = this.state.w54 & this.state.w121;
        this.state.w91 = this.state.w0 ^ this.state.w91;
        this.state.w159 = this.state.w54 & this.state.w121;
        this.state.w136 = this.state.w54 & this.state.w121;
        this.state.w136 = this.state.w30 ^ this.state.w136;
        // w81 = w0 & ~w30. w119, w87, w96, w163 and w81 itself each take w54 & w81, and w77 takes
        // w81 ^ w54. The copies diverge through the later XORs with w164, w30, w66 and w121.
        this.state.w81 = this.state.w0 & ~this.state.w30;
        this.state.w126 = this.state.w81 ^ this.state.w126;
        this.state.w119 = this.state.w54 & this.state.w81;
        this.state.w77 = this.state.w81 ^ this.state.w54;
        this.state.w87 = this.state.w54 & this.state.w81;
        this.state.w87 = this.state.w30 ^ this.state.w87;
        this.state.w96 = this.state.w54 & this.state.w81;
        this.state.w163 = this.state.w54 & this.state.w81;
        this.state.w163 = this.state.w121 ^ this.state.w163;
        this.state.w81 = this.state.w54 & this.state.w81;
        // w111 still holds w38 & w60. Its bits outside w30, XORed with w106 (the w6 bits outside
        // w38 | w60), give its new value. Only after that read is w106 reassigned to (w54 & w30) ^
        // w121.
        this.state.w111 = this.state.w111 & ~this.state.w30;
        this.state.w111 = this.state.w106 ^ this.state.w111;
        this.state.w106 = this.state.w54 & this.state.w30;
        this.state.w106 = this.state.w121 ^ this.state.w106;
        // w164 = w30 & ~w0 is XORed into w119 first and only then narrowed to w54 & w164. Swapping
        // these two steps would change w119.
        this.state.w164 = this.state.w30 & ~this.state.w0;
        this.state.w119 = this.state.w164 ^ this.state.w119;
        this.state.w164 = this.state.w54 & this.state.w164;
        // Four values saved from the w60 block (w138, w161, w110, w150) are each forced on or
        // cleared by w30, then XORed with a partner. w141 is reassigned right after w138 has read
        // it.
        this.state.w138 = this.state.w30 | this.state.w138;
        this.state.w138 = this.state.w141 ^ this.state.w138;
        this.state.w141 = this.state.w54 & this.state.w30;
        this.state.w141 = this.state.w0 ^ this.state.w141;
        this.state.w161 = this.state.w161 & ~this.state.w30;
        this.state.w161 = this.state.w92 ^ this.state.w161;
        this.state.w110 = this.state.w110 & ~this.state.w30;
        this.state.w110 = this.state.w66 ^ this.state.w110;
        // w66 = w0 ^ w30 is read three times before it is narrowed: as w54 & ~w66 into w92, and
        // XORed into w164 and into w96.
        this.state.w66 = this.state.w0 ^ this.state.w30;
        this.state.w92 = this.state.w54 & ~this.state.w66;
        this.state.w164 = this.state.w66 ^ this.state.w164;
        this.state.w96 = this.state.w66 ^ this.state.w96;
        this.state.w66 = this.state.w54 & ~this.state.w66;
        this.state.w66 = this.state.w0 ^ this.state.w66;
        this.state.w150 = this.state.w150 & ~this.state.w30;
        // w83 is read with its incoming value; no step in this method writes it.
        this.state.w150 = this.state.w83 ^ this.state.w150;
        // w109 (still w9 & ~w1) is folded into w67, then w122, then w95. w95 keeps the w33 bits
        // outside that chain, XORs in w13 and is folded into w40.
        this.state.w67 = this.state.w109 ^ this.state.w67;
        this.state.w122 = this.state.w67 ^ this.state.w122;
        this.state.w95 = this.state.w122 ^ this.state.w95;
        this.state.w95 = this.state.w33 & ~this.state.w95;
        this.state.w95 = this.state.w13 ^ this.state.w95;
        this.state.w40 = this.state.w95 ^ this.state.w40;
        // With w40 updated, w95 and w13 both start as w24 & ~w40, and w122 and w67 both start as
        // w40 | w24. All four are picked up again once w2 has been updated.
        this.state.w95 = this.state.w24 & ~this.state.w40;
        this.state.w13 = this.state.w24 & ~this.state.w40;
        this.state.w122 = this.state.w40 | this.state.w24;
        this.state.w67 = this.state.w40 | this.state.w24;
        // (w17 | w1) ^ w1 reduces to w17 & ~w1. Masked by w25 and XORed with w156, it feeds w90,
        // which is masked by the incoming w33, XORed with w148 and folded into w12.
        this.state.w109 = this.state.w17 | this.state.w1;
        this.state.w109 = this.state.w1 ^ this.state.w109;
        this.state.w109 = this.state.w109 & this.state.w25;
        this.state.w109 = this.state.w156 ^ this.state.w109;
        this.state.w90 = this.state.w109 ^ this.state.w90;
        this.state.w90 = this.state.w33 & ~this.state.w90;
        this.state.w90 = this.state.w148 ^ this.state.w90;
        this.state.w12 = this.state.w90 ^ this.state.w12;
        // w104 and w2 are read with their incoming values here. w2 gets its update much further
        // down, and this chain needs the earlier value. The result is folded into w37.
        this.state.w104 = this.state.w104 & ~this.state.w2;
        this.state.w104 = this.state.w139 ^ this.state.w104;
        this.state.w80 = this.state.w104 ^ this.state.w80;
        this.state.w80 = this.state.w56 | this.state.w80;
        this.state.w80 = this.state.w124 ^ this.state.w80;
        this.state.w37 = this.state.w80 ^ this.state.w37;
        // From here w37 acts as a selector. Each pair computes partner ^ (w37 & x) or partner ^
        // (w37 & ~x), so where w37 has a 0 bit the result is the partner's bit. For example
        // w37=0011, w68=0101 and w18=1000 give 1000 ^ 0001 = 1001.
        this.state.w68 = this.state.w37 & this.state.w68;
        this.state.w68 = this.state.w18 ^ this.state.w68;
        this.state.w68 = this.state.w68 | this.state.w61;
        // w18 is reassigned only after the previous steps have read it. w75 is read here and again
        // below with the same incoming value, since nothing writes it in between.
        this.state.w18 = this.state.w37 & this.state.w75;
        this.state.w18 = this.state.w65 ^ this.state.w18;
        this.state.w18 = this.state.w130 | this.state.w18;
        this.state.w140 = this.state.w37 & this.state.w140;
        this.state.w140 = this.state.w94 ^ this.state.w140;
        this.state.w78 = this.state.w37 & ~this.state.w78;
        this.state.w78 = this.state.w128 ^ this.state.w78;
        this.state.w74 = this.state.w37 & this.state.w74;
        this.state.w74 = this.state.w76 ^ this.state.w74;
        this.state.w74 = this.state.w74 | this.state.w61;
        // w37 & ~w118 is computed here and again later from the same w118, which is not written in
        // between. This copy goes into w76; the later one goes into w118 itself.
        this.state.w76 = this.state.w37 & ~this.state.w118;
        this.state.w76 = this.state.w79 ^ this.state.w76;
        this.state.w18 = this.state.w76 ^ this.state.w18;
        this.state.w75 = this.state.w37 & this.state.w75;
        this.state.w75 = this.state.w144 ^ this.state.w75;
        this.state.w75 = this.state.w130 | this.state.w75;
        this.state.w125 = this.state.w37 & this.state.w125;
        this.state.w125 = this.state.w71 ^ this.state.w125;
        this.state.w125 = this.state.w125 & ~this.state.w61;
        this.state.w84 = this.state.w37 & ~this.state.w84;
        this.state.w84 = this.state.w69 ^ this.state.w84;
        // The selector results in w84 and w68 are joined and folded into w16. w16 then joins w8
        // and w32 as the inputs of the next block.
        this.state.w68 = this.state.w84 ^ this.state.w68;
        this.state.w16 = this.state.w68 ^ this.state.w16;
        // w68 = w32 & w16 is XORed into w157 (still w8 & w32) and then ORed with w24. w84 builds
        // w68 ^ (w8 & ~(w32 & ~w68)).
        this.state.w68 = this.state.w32 & this.state.w16;
        this.state.w157 = this.state.w68 ^ this.state.w157;
        this.state.w157 = this.state.w24 | this.state.w157;
        this.state.w84 = this.state.w32 & ~this.state.w68;
        this.state.w84 = this.state.w8 & ~this.state.w84;
        this.state.w84 = this.state.w68 ^ this.state.w84;
        this.state.w69 = this.state.w8 & this.state.w68;
        this.state.w71 = this.state.w8 & this.state.w16;
        this.state.w144 = this.state.w71 & ~this.state.w24;
        this.state.w144 = this.state.w160 ^ this.state.w144;
        this.state.w71 = this.state.w24 | this.state.w71;
        // (w32 & ~w16) ^ w8 is folded into w135, which still holds w64 & ~w24, and the result is
        // cleared where w0 is 1.
        this.state.w76 = this.state.w32 & ~this.state.w16;
        this.state.w76 = this.state.w76 ^ this.state.w8;
        this.state.w135 = this.state.w76 ^ this.state.w135;
        this.state.w135 = this.state.w135 & ~this.state.w0;
        // w79 = w16 & ~w32 is read by several steps before its own update: with w8 into w128, into
        // w154, and as w79 & ~w0 into w144. Only then is it ORed with w24.
        this.state.w79 = this.state.w16 & ~this.state.w32;
        this.state.w128 = this.state.w8 & this.state.w79;
        this.state.w128 = this.state.w68 ^ this.state.w128;
        this.state.w128 = this.state.w24 | this.state.w128;
        this.state.w128 = this.state.w84 ^ this.state.w128;
        // w154 (w8 & w32) gains w79. w84 keeps its bits where w24 is 0, while w154 is inverted and
        // ANDed with w24. Each is then XORed with w70 (w8 & ~w32).
        this.state.w154 = this.state.w79 ^ this.state.w154;
        this.state.w84 = this.state.w154 & ~this.state.w24;
        this.state.w84 = this.state.w70 ^ this.state.w84;
        this.state.w84 = this.state.w84 & ~this.state.w0;
        this.state.w84 = this.state.w144 ^ this.state.w84;
        this.state.w154 = this.state.w24 & ~this.state.w154;
        this.state.w154 = this.state.w70 ^ this.state.w154;
        this.state.w154 = this.state.w0 | this.state.w154;
        this.state.w144 = this.state.w79 & ~this.state.w0;
        this.state.w79 = this.state.w79 | this.state.w24;
        // w68 becomes w16 | w32. w94 is first w68 ^ w8 and then w68 & ~w32, which equals w16 &
        // ~w32.
        this.state.w68 = this.state.w16 | this.state.w32;
        this.state.w94 = this.state.w68 ^ this.state.w8;
        this.state.w157 = this.state.w94 ^ this.state.w157;
        this.state.w94 = this.state.w68 & ~this.state.w32;
        // w145 (w8 & ~w32) gains w94 and, after an OR with w24, is used twice: with w64 into w65
        // and with w76 into w154.
        this.state.w145 = this.state.w94 ^ this.state.w145;
        this.state.w65 = this.state.w145 | this.state.w24;
        this.state.w65 = this.state.w64 ^ this.state.w65;
        this.state.w65 = this.state.w65 & ~this.state.w0;
        this.state.w145 = this.state.w145 | this.state.w24;
        this.state.w145 = this.state.w76 ^ this.state.w145;
        this.state.w154 = this.state.w145 ^ this.state.w154;
        // w68 ^ (w8 & ~w68) equals w68 | w8, that is w8 | w16 | w32. Its inverse, masked by w24
        // and XORed with w160 (w8 | w32), is folded into w144.
        this.state.w145 = this.state.w8 & ~this.state.w68;
        this.state.w145 = this.state.w68 ^ this.state.w145;
        this.state.w145 = this.state.w24 & ~this.state.w145;
        this.state.w145 = this.state.w160 ^ this.state.w145;
        this.state.w144 = this.state.w145 ^ this.state.w144;
        // w145 becomes w16 ^ w32 and is reused four times: ANDed with w8 into w160, and XORed into
        // w71, w147 and w69 before each is masked or combined further.
        this.state.w145 = this.state.w16 ^ this.state.w32;
        this.state.w160 = this.state.w8 & this.state.w145;
        this.state.w160 = this.state.w94 ^ this.state.w160;
        this.state.w79 = this.state.w160 ^ this.state.w79;
        this.state.w79 = this.state.w79 & ~this.state.w0;
        this.state.w79 = this.state.w128 ^ this.state.w79;
        this.state.w71 = this.state.w145 ^ this.state.w71;
        this.state.w135 = this.state.w71 ^ this.state.w135;
        this.state.w147 = this.state.w145 ^ this.state.w147;
        this.state.w147 = this.state.w0 | this.state.w147;
        this.state.w147 = this.state.w157 ^ this.state.w147;
        this.state.w69 = this.state.w145 ^ this.state.w69;
        this.state.w69 = this.state.w24 & this.state.w69;
        this.state.w69 = this.state.w70 ^ this.state.w69;
        this.state.w65 = this.state.w69 ^ this.state.w65;
        // The w37 selector pattern resumes, reading w115, w107, w131, w114 and w133 with their
        // incoming values. Each of these is overwritten later, in the w2 or w34 blocks.
        this.state.w115 = this.state.w37 & this.state.w115;
        this.state.w115 = this.state.w131 ^ this.state.w115;
        this.state.w75 = this.state.w115 ^ this.state.w75;
        this.state.w118 = this.state.w37 & ~this.state.w118;
        this.state.w118 = this.state.w133 ^ this.state.w118;
        this.state.w118 = this.state.w118 | this.state.w130;
        this.state.w107 = this.state.w37 & ~this.state.w107;
        this.state.w107 = this.state.w114 ^ this.state.w107;
        this.state.w107 = this.state.w107 & ~this.state.w61;
        this.state.w107 = this.state.w78 ^ this.state.w107;
        // w22 receives the selector chain and then masks four saved branches. w111, w89, w132 and
        // w161 are each ANDed with w22 or its inverse, XORed with a partner and folded into w29,
        // w33, w51 and w55 respectively.
        this.state.w22 = this.state.w107 ^ this.state.w22;
        this.state.w111 = this.state.w22 & ~this.state.w111;
        this.state.w111 = this.state.w110 ^ this.state.w111;
        this.state.w29 = this.state.w111 ^ this.state.w29;
        this.state.w89 = this.state.w89 & this.state.w22;
        this.state.w89 = this.state.w150 ^ this.state.w89;
        this.state.w33 = this.state.w89 ^ this.state.w33;
        this.state.w132 = this.state.w22 & ~this.state.w132;
        this.state.w132 = this.state.w138 ^ this.state.w132;
        this.state.w51 = this.state.w132 ^ this.state.w51;
        this.state.w161 = this.state.w22 & ~this.state.w161;
        this.state.w161 = this.state.w155 ^ this.state.w161;
        this.state.w55 = this.state.w161 ^ this.state.w55;
        // w117 and w142 are read with their incoming values. w118 gains w117; then w117 takes (w59
        // & w118) ^ w75, and that value is folded into w62.
        this.state.w117 = this.state.w37 & ~this.state.w117;
        this.state.w117 = this.state.w142 ^ this.state.w117;
        this.state.w118 = this.state.w117 ^ this.state.w118;
        this.state.w117 = this.state.w59 & this.state.w118;
        this.state.w117 = this.state.w75 ^ this.state.w117;
        this.state.w62 = this.state.w117 ^ this.state.w62;
        // w62 now selects among the values built in the w0/w30/w54 block. Many steps are x & ~w62
        // or w62 | x, XORed with a partner and then masked by w38 or its inverse.
        this.state.w117 = this.state.w163 & ~this.state.w62;
        this.state.w117 = this.state.w66 ^ this.state.w117;
        this.state.w117 = this.state.w38 & ~this.state.w117;
        // w120 still holds w0 ^ (w54 & ~(w0 & ~w30)) from the w0 block, and w66 becomes (w120 &
        // ~w62) ^ w136.
        this.state.w66 = this.state.w120 & ~this.state.w62;
        this.state.w66 = this.state.w136 ^ this.state.w66;
        this.state.w97 = this.state.w97 & ~this.state.w62;
        this.state.w97 = this.state.w91 ^ this.state.w97;
        this.state.w97 = this.state.w38 & ~this.state.w97;
        this.state.w87 = this.state.w87 & ~this.state.w62;
        this.state.w87 = this.state.w120 ^ this.state.w87;
        // w91's earlier value, last read just above, is replaced here by the w62 bits outside
        // w119, XORed with w121 (w0 & w30).
        this.state.w91 = this.state.w62 & ~this.state.w119;
        this.state.w91 = this.state.w121 ^ this.state.w91;
        this.state.w151 = this.state.w151 & ~this.state.w62;
        this.state.w151 = this.state.w30 ^ this.state.w151;
        // w97 joins two masked chains, is forced to 1 wherever w46 is 1, and then absorbs the
        // separately built w151 before being folded into w11.
        this.state.w97 = this.state.w151 ^ this.state.w97;
        this.state.w97 = this.state.w46 | this.state.w97;
        this.state.w151 = this.state.w120 & ~this.state.w62;
        this.state.w151 = this.state.w163 ^ this.state.w151;
        this.state.w151 = this.state.w38 & this.state.w151;
        this.state.w141 = this.state.w62 | this.state.w141;
        this.state.w141 = this.state.w77 ^ this.state.w141;
        this.state.w151 = this.state.w141 ^ this.state.w151;
        this.state.w97 = this.state.w151 ^ this.state.w97;
        this.state.w11 = this.state.w97 ^ this.state.w11;
        // w65 from the w8 block is cleared where w62 is 1, XORed with w154 and folded into w31.
        // The new w31 and w55 then give OR, AND, XOR and both AND-NOT combinations.
        this.state.w65 = this.state.w65 & ~this.state.w62;
        this.state.w65 = this.state.w154 ^ this.state.w65;
        this.state.w31 = this.state.w65 ^ this.state.w31;
        this.state.w65 = this.state.w31 | this.state.w55;
        // (w31 | w55) & ~w55 equals w31 & ~w55, the same value w77 takes; likewise w55 & ~(w55 &
        // w31) matches w142. Keeping the copies in separate words lets each one be rewritten on
        // its own.
        this.state.w97 = this.state.w65 & ~this.state.w55;
        this.state.w151 = this.state.w55 & this.state.w31;
        this.state.w141 = this.state.w55 & ~this.state.w151;
        this.state.w77 = this.state.w31 & ~this.state.w55;
        this.state.w136 = this.state.w31 ^ this.state.w55;
        this.state.w142 = this.state.w55 & ~this.state.w31;
        this.state.w96 = this.state.w96 & ~this.state.w62;
        this.state.w96 = this.state.w108 ^ this.state.w96;
        this.state.w108 = this.state.w62 | this.state.w164;
        this.state.w108 = this.state.w126 ^ this.state.w108;
        this.state.w108 = this.state.w38 & ~this.state.w108;
        this.state.w108 = this.state.w87 ^ this.state.w108;
        // w84 is forced on where w62 is 1, combined with w135 and then with w130. w130 is read
        // here before the w113 chain further down replaces it.
        this.state.w84 = this.state.w62 | this.state.w84;
        this.state.w84 = this.state.w135 ^ this.state.w84;
        this.state.w84 = this.state.w84 ^ this.state.w130;
        // w135 is rebuilt from w62 & ~w0, w163, w38, w91 and w46, XORed with w108, and folded into
        // w9, the word whose incoming value the w109 chain read.
        this.state.w135 = this.state.w62 & ~this.state.w0;
        this.state.w135 = this.state.w163 ^ this.state.w135;
        this.state.w135 = this.state.w38 & this.state.w135;
        this.state.w135 = this.state.w91 ^ this.state.w135;
        this.state.w135 = this.state.w46 | this.state.w135;
        this.state.w135 = this.state.w108 ^ this.state.w135;
        this.state.w9 = this.state.w135 ^ this.state.w9;
        // w159 (w54 & w121 from the w0 block) is cleared where w62 is 1, XORed with w81, inverted
        // under w38 and XORed with w66.
        this.state.w159 = this.state.w159 & ~this.state.w62;
        this.state.w159 = this.state.w81 ^ this.state.w159;
        this.state.w159 = this.state.w38 & ~this.state.w159;
        this.state.w159 = this.state.w66 ^ this.state.w159;
        this.state.w106 = this.state.w62 | this.state.w106;
        this.state.w106 = this.state.w119 ^ this.state.w106;
        this.state.w117 = this.state.w106 ^ this.state.w117;
        // w79 keeps the w62 bits outside itself, XORs in w154 and is folded into w27. It is then
        // restarted as w0 & ~w62.
        this.state.w79 = this.state.w62 & ~this.state.w79;
        this.state.w79 = this.state.w154 ^ this.state.w79;
        this.state.w27 = this.state.w79 ^ this.state.w27;
        this.state.w79 = this.state.w0 & ~this.state.w62;
        this.state.w79 = this.state.w143 ^ this.state.w79;
        this.state.w79 = this.state.w38 & ~this.state.w79;
        // w144, cleared where w62 is 1 and XORed with w147, is folded into w41. The next steps
        // give five words the value w33 & w41 and two the value w33 & ~w41. The second of those
        // two becomes w41 ^ (w33 & ~w41), which is w33 | w41.
        this.state.w144 = this.state.w144 & ~this.state.w62;
        this.state.w144 = this.state.w147 ^ this.state.w144;
        this.state.w41 = this.state.w144 ^ this.state.w41;
        this.state.w144 = this.state.w33 & this.state.w41;
        this.state.w147 = this.state.w33 & this.state.w41;
        this.state.w143 = this.state.w33 & ~this.state.w41;
        this.state.w154 = this.state.w33 & this.state.w41;
        this.state.w106 = this.state.w33 & ~this.state.w41;
        this.state.w106 = this.state.w41 ^ this.state.w106;
        this.state.w119 = this.state.w33 & this.state.w41;
        this.state.w66 = this.state.w33 & this.state.w41;
        // w120 is forced on where w62 is 1 and XORed with w92. Joined with w79, which is w38 &
        // ~(w143 ^ (w0 & ~w62)), it is cleared by w46, XORed with w159 and folded into w61.
        this.state.w120 = this.state.w62 | this.state.w120;
        this.state.w120 = this.state.w92 ^ this.state.w120;
        this.state.w79 = this.state.w120 ^ this.state.w79;
        this.state.w79 = this.state.w79 & ~this.state.w46;
        this.state.w79 = this.state.w159 ^ this.state.w79;
        this.state.w61 = this.state.w79 ^ this.state.w61;
        // w79 = w61 ^ w31 is held until, much later, it is masked by ~w23, after w23 has been
        // updated.
        this.state.w79 = this.state.w61 ^ this.state.w31;
        // w121 (w0 & w30) is run through w62, w164, w38, w96, w46 and w117, and finally XORs in
        // w59. The result stays in w121 and is read later as a mask in the w43 block.
        this.state.w121 = this.state.w62 | this.state.w121;
        this.state.w121 = this.state.w164 ^ this.state.w121;
        this.state.w121 = this.state.w38 & ~this.state.w121;
        this.state.w121 = this.state.w96 ^ this.state.w121;
        this.state.w121 = this.state.w46 | this.state.w121;
        this.state.w121 = this.state.w117 ^ this.state.w121;
        this.state.w121 = this.state.w121 ^ this.state.w59;
        // w118 is forced on by w59, XORed with w75 and folded into w52. w52, w28, w36 and w44
        // drive the block that follows, with w6 and w60 masking its results.
        this.state.w118 = this.state.w118 | this.state.w59;
        this.state.w118 = this.state.w75 ^ this.state.w118;
        this.state.w52 = this.state.w118 ^ this.state.w52;
        // w118 becomes w52 ^ (w36 & ~(w28 | w52)). The AND term only has bits where w52 is 0, so
        // the XOR sets them without clearing any bit of w52.
        this.state.w118 = this.state.w28 | this.state.w52;
        this.state.w118 = this.state.w36 & ~this.state.w118;
        this.state.w118 = this.state.w52 ^ this.state.w118;
        // w75 = w52 & ~w28, and w117 = w52 & ~w75 reduces to w52 & w28.
        this.state.w75 = this.state.w52 & ~this.state.w28;
        this.state.w117 = this.state.w52 & ~this.state.w75;
        this.state.w96 = this.state.w44 | this.state.w117;
        // w164 = w75 ^ (w36 & w75) is w75 & ~w36, while w159 keeps the plain w36 & w75 for later
        // use.
        this.state.w164 = this.state.w36 & this.state.w75;
        this.state.w164 = this.state.w75 ^ this.state.w164;
        // w152 and w129 fold w75 into their incoming values. w123 and w112 are read with their
        // incoming values before they are reassigned below.
        this.state.w152 = this.state.w75 ^ this.state.w152;
        this.state.w152 = this.state.w152 & ~this.state.w44;
        this.state.w152 = this.state.w123 ^ this.state.w152;
        this.state.w152 = this.state.w6 & this.state.w152;
        this.state.w159 = this.state.w36 & this.state.w75;
        this.state.w129 = this.state.w75 ^ this.state.w129;
        // w152 combines its masked chain with w129 and keeps only the bits where w60 is 0. w129 is
        // then reused as w36 & ~w52.
        this.state.w152 = this.state.w129 ^ this.state.w152;
        this.state.w152 = this.state.w152 & ~this.state.w60;
        this.state.w129 = this.state.w36 & ~this.state.w52;
        // w102 XORs w52 in, clears the bits set in w44 and XORs w52 back. Where w44 is 1 the
        // result bit comes from w52; otherwise it is the incoming w102 bit. With w44=1100,
        // w52=1010 and w102=0110 the result is 1010.
        this.state.w102 = this.state.w52 ^ this.state.w102;
        this.state.w102 = this.state.w102 & ~this.state.w44;
        this.state.w102 = this.state.w52 ^ this.state.w102;
        this.state.w102 = this.state.w6 & this.state.w102;
        this.state.w102 = this.state.w118 ^ this.state.w102;
        this.state.w102 = this.state.w60 | this.state.w102;
        // w118 is rebuilt from w52 & ~w44, w164, w6 and the incoming w112, then forced on where
        // w60 is 1. It is folded into w5 at the end of this block.
        this.state.w118 = this.state.w52 & ~this.state.w44;
        this.state.w118 = this.state.w164 ^ this.state.w118;
        this.state.w118 = this.state.w6 & this.state.w118;
        this.state.w118 = this.state.w112 ^ this.state.w118;
        this.state.w118 = this.state.w60 | this.state.w118;
        // w112 = w28 & ~w52 is read into w120, w159 and w92 before it becomes w6 & ~(((w36 & w112)
        // ^ w28) & w44).
        this.state.w112 = this.state.w28 & ~this.state.w52;
        this.state.w120 = this.state.w36 & ~this.state.w112;
        this.state.w120 = this.state.w52 ^ this.state.w120;
        this.state.w120 = this.state.w44 | this.state.w120;
        this.state.w120 = this.state.w159 ^ this.state.w120;
        this.state.w120 = this.state.w6 & this.state.w120;
        this.state.w159 = this.state.w36 & ~this.state.w112;
        this.state.w159 = this.state.w159 & ~this.state.w44;
        this.state.w92 = this.state.w112 & ~this.state.w44;
        this.state.w112 = this.state.w36 & this.state.w112;
        this.state.w112 = this.state.w28 ^ this.state.w112;
        this.state.w112 = this.state.w112 & this.state.w44;
        this.state.w112 = this.state.w6 & ~this.state.w112;
        // w81 = w28 & w52 seeds two chains: w135 from w36 & w81, and w81 itself, which is XORed
        // with w36, masked by w44, combined with w123 and ANDed with w6.
        this.state.w81 = this.state.w28 & this.state.w52;
        this.state.w135 = this.state.w36 & this.state.w81;
        this.state.w135 = this.state.w52 ^ this.state.w135;
        this.state.w135 = this.state.w135 & ~this.state.w44;
        this.state.w135 = this.state.w164 ^ this.state.w135;
        this.state.w135 = this.state.w6 & ~this.state.w135;
        this.state.w81 = this.state.w81 ^ this.state.w36;
        this.state.w81 = this.state.w81 & this.state.w44;
        this.state.w81 = this.state.w123 ^ this.state.w81;
        this.state.w81 = this.state.w6 & this.state.w81;
        // w123 becomes w28 ^ w52, and w164, w96 and w117 are built from it. Since w96 = w123 ^ w36
        // and then w164 = w96 ^ w44, w164 ends as the XOR of w28, w52, w36 and w44.
        this.state.w123 = this.state.w28 ^ this.state.w52;
        this.state.w164 = this.state.w36 & ~this.state.w123;
        this.state.w164 = this.state.w117 ^ this.state.w164;
        this.state.w96 = this.state.w164 ^ this.state.w96;
        this.state.w81 = this.state.w96 ^ this.state.w81;
        this.state.w96 = this.state.w123 ^ this.state.w36;
        this.state.w164 = this.state.w96 ^ this.state.w44;
        // w112 and w102 are joined and folded into w3. w106 (w33 | w41) is then cleared where w3
        // is 1, and w102 is reused as w3 & w33.
        this.state.w112 = this.state.w164 ^ this.state.w112;
        this.state.w102 = this.state.w112 ^ this.state.w102;
        this.state.w3 = this.state.w102 ^ this.state.w3;
        this.state.w106 = this.state.w106 & ~this.state.w3;
        this.state.w102 = this.state.w3 & this.state.w33;
        // w129 gains w123, and the chain through w159, w135 and w118 is folded into w5. w5 and w51
        // then give XOR, OR and AND-NOT combinations; (w5 | w51) & ~w51 equals w5 & ~w51, the
        // value w129 takes.
        this.state.w129 = this.state.w123 ^ this.state.w129;
        this.state.w159 = this.state.w129 ^ this.state.w159;
        this.state.w135 = this.state.w159 ^ this.state.w135;
        this.state.w118 = this.state.w135 ^ this.state.w118;
        this.state.w5 = this.state.w118 ^ this.state.w5;
        this.state.w118 = this.state.w5 ^ this.state.w51;
        this.state.w135 = this.state.w5 | this.state.w51;
        this.state.w159 = this.state.w135 & ~this.state.w51;
        this.state.w129 = this.state.w5 & ~this.state.w51;
        this.state.w112 = this.state.w51 & this.state.w5;
        this.state.w164 = this.state.w51 & ~this.state.w112;
        // w117 = w75 ^ (w36 & w123) joins w92. Then w92 ^ (w6 & w92) reduces to w92 & ~w6, which
        // is forced on where w60 is 1, XORed with w81 and folded into w23.
        this.state.w117 = this.state.w36 & this.state.w123;
        this.state.w117 = this.state.w75 ^ this.state.w117;
        this.state.w92 = this.state.w117 ^ this.state.w92;
        this.state.w117 = this.state.w6 & this.state.w92;
        this.state.w117 = this.state.w92 ^ this.state.w117;
        this.state.w117 = this.state.w60 | this.state.w117;
        this.state.w117 = this.state.w81 ^ this.state.w117;
        this.state.w23 = this.state.w117 ^ this.state.w23;
        // w79 (w61 ^ w31) is cleared here wherever the new w23 has a 1 bit, so this step must
        // follow the w23 update.
        this.state.w79 = this.state.w79 & ~this.state.w23;
        // w123 ^ (w36 & ~w123) equals w123 | w36. The chain continues through w44, w96, w120 and
        // w152 and is folded into w17, whose incoming value was read near the start.
        this.state.w117 = this.state.w36 & ~this.state.w123;
        this.state.w117 = this.state.w123 ^ this.state.w117;
        this.state.w117 = this.state.w44 | this.state.w117;
        this.state.w117 = this.state.w96 ^ this.state.w117;
        this.state.w120 = this.state.w117 ^ this.state.w120;
        this.state.w152 = this.state.w120 ^ this.state.w152;
        this.state.w17 = this.state.w152 ^ this.state.w17;
        // One more w37-selected value, built from w127 and w82, combines with w125 and is folded
        // into w4. w4 then drives the block that follows, together with w26, w42, w58 and w12.
        this.state.w127 = this.state.w37 & ~this.state.w127;
        this.state.w127 = this.state.w82 ^ this.state.w127;
        this.state.w125 = this.state.w127 ^ this.state.w125;
        this.state.w4 = this.state.w125 ^ this.state.w4;
        // w149 is forced on by w4, XORed with w153, then inverted and ANDed with w12.
        this.state.w149 = this.state.w4 | this.state.w149;
        this.state.w149 = this.state.w153 ^ this.state.w149;
        this.state.w149 = this.state.w12 & ~this.state.w149;
        // w153 = w26 & w4 and w125 = w4 & ~w153, which is w4 & ~w26. These two are combined with
        // w42 and w58 into w127, w82, w152, w73 and w125 itself.
        this.state.w153 = this.state.w26 & this.state.w4;
        this.state.w125 = this.state.w4 & ~this.state.w153;
        this.state.w127 = this.state.w42 | this.state.w125;
        this.state.w127 = this.state.w153 ^ this.state.w127;
        this.state.w82 = this.state.w58 | this.state.w127;
        this.state.w152 = this.state.w58 | this.state.w125;
        this.state.w73 = this.state.w125 ^ this.state.w73;
        this.state.w125 = this.state.w125 ^ this.state.w42;
        // w42 | w153 is formed three times because each copy is used differently: XORed with w4,
        // XORed with w153 (giving w42 & ~w153), and left as it is in w117.
        this.state.w120 = this.state.w42 | this.state.w153;
        this.state.w120 = this.state.w4 ^ this.state.w120;
        this.state.w99 = this.state.w153 ^ this.state.w99;
        this.state.w99 = this.state.w58 | this.state.w99;
        this.state.w99 = this.state.w120 ^ this.state.w99;
        this.state.w120 = this.state.w42 | this.state.w153;
        this.state.w120 = this.state.w153 ^ this.state.w120;
        this.state.w120 = this.state.w58 | this.state.w120;
        this.state.w117 = this.state.w42 | this.state.w153;
        // w101 and w158 are read with their incoming values and ANDed or ORed with w4 before w12
        // masks the results. Both are overwritten once those reads are done.
        this.state.w96 = this.state.w101 & this.state.w4;
        this.state.w96 = this.state.w158 ^ this.state.w96;
        this.state.w96 = this.state.w12 & ~this.state.w96;
        // w123 is reused as w4 & ~w42. w81 ORs it with w58 and XORs in w125, which is now (w4 &
        // ~w26) ^ w42.
        this.state.w123 = this.state.w4 & ~this.state.w42;
        this.state.w81 = this.state.w58 | this.state.w123;
        this.state.w81 = this.state.w125 ^ this.state.w81;
        this.state.w101 = this.state.w101 & ~this.state.w4;
        this.state.w101 = this.state.w137 ^ this.state.w101;
        this.state.w149 = this.state.w101 ^ this.state.w149;
        this.state.w158 = this.state.w4 | this.state.w158;
        this.state.w158 = this.state.w116 ^ this.state.w158;
        // w116, w103, w134 and w98 each take in w4 or w26 through AND, OR or AND-NOT. w146 and
        // w137 are read before their own reassignment below.
        this.state.w116 = this.state.w26 & ~this.state.w4;
        this.state.w103 = this.state.w4 | this.state.w103;
        this.state.w103 = this.state.w146 ^ this.state.w103;
        this.state.w96 = this.state.w103 ^ this.state.w96;
        this.state.w134 = this.state.w134 & this.state.w4;
        this.state.w134 = this.state.w137 ^ this.state.w134;
        // w137 = w26 ^ w4 is reused by w117, w103 and w101, with w101 ending as w26 ^ (w137 &
        // ~w42).
        this.state.w137 = this.state.w26 ^ this.state.w4;
        this.state.w117 = this.state.w137 ^ this.state.w117;
        this.state.w117 = this.state.w117 & ~this.state.w58;
        this.state.w103 = this.state.w137 & ~this.state.w42;
        this.state.w101 = this.state.w42 | this.state.w137;
        this.state.w101 = this.state.w116 ^ this.state.w101;
        // w72, still w26 & ~w58 from the start, receives (w42 | w137) ^ w116 here, with w116 equal
        // to w26 & ~w4.
        this.state.w72 = this.state.w101 ^ this.state.w72;
        this.state.w101 = this.state.w137 & ~this.state.w42;
        this.state.w101 = this.state.w26 ^ this.state.w101;
        // w98 is masked by w12, XORed with w158 and used twice: inverted under w58 into the update
        // of w63, and cleared where w58 is 1 into the update of w53.
        this.state.w98 = this.state.w98 & ~this.state.w4;
        this.state.w98 = this.state.w146 ^ this.state.w98;
        this.state.w98 = this.state.w12 & this.state.w98;
        this.state.w98 = this.state.w158 ^ this.state.w98;
        this.state.w158 = this.state.w58 & ~this.state.w98;
        this.state.w158 = this.state.w149 ^ this.state.w158;
        this.state.w63 = this.state.w158 ^ this.state.w63;
        this.state.w98 = this.state.w98 & ~this.state.w58;
        this.state.w98 = this.state.w149 ^ this.state.w98;
        this.state.w53 = this.state.w98 ^ this.state.w53;
        // w98, w149 and w158 all start as w53 | w29. w158 is then turned into w29 ^ (w53 | w29),
        // which is w53 & ~w29, and w146 holds w29 ^ w53.
        this.state.w98 = this.state.w53 | this.state.w29;
        this.state.w149 = this.state.w53 | this.state.w29;
        this.state.w158 = this.state.w53 | this.state.w29;
        this.state.w158 = this.state.w29 ^ this.state.w158;
        this.state.w146 = this.state.w29 ^ this.state.w53;
        // w100 is cleared by w4, XORed with w162, masked by w12 and combined with w134. That value
        // ORed with w58 and XORed with w96 forms the update of w35.
        this.state.w100 = this.state.w100 & ~this.state.w4;
        this.state.w100 = this.state.w162 ^ this.state.w100;
        this.state.w100 = this.state.w12 & this.state.w100;
        this.state.w100 = this.state.w134 ^ this.state.w100;
        this.state.w134 = this.state.w58 | this.state.w100;
        this.state.w134 = this.state.w96 ^ this.state.w134;
        this.state.w35 = this.state.w134 ^ this.state.w35;
        // w35 and w3 give their pairwise combinations. w3 & ~(w3 & ~w35) equals w35 & w3, the
        // value w116 takes, and w3 | (w35 & ~w3) equals w35 | w3, the value w163 takes.
        this.state.w134 = this.state.w3 & ~this.state.w35;
        this.state.w162 = this.state.w3 & ~this.state.w134;
        this.state.w116 = this.state.w35 & this.state.w3;
        this.state.w125 = this.state.w35 & ~this.state.w3;
        this.state.w92 = this.state.w3 | this.state.w125;
        // w75 and w108 both take w125 & w11, w87 and w126 both take w11 & ~w163, and w161 holds
        // w163 & w11.
        this.state.w75 = this.state.w125 & this.state.w11;
        this.state.w108 = this.state.w125 & this.state.w11;
        this.state.w91 = this.state.w35 ^ this.state.w3;
        this.state.w163 = this.state.w35 | this.state.w3;
        this.state.w87 = this.state.w11 & ~this.state.w163;
        this.state.w126 = this.state.w11 & ~this.state.w163;
        this.state.w161 = this.state.w163 & this.state.w11;
        // w100, still masked by w12, keeps its w58 bits, XORs in w96 and is folded into w49.
        this.state.w100 = this.state.w100 & this.state.w58;
        this.state.w100 = this.state.w96 ^ this.state.w100;
        this.state.w49 = this.state.w100 ^ this.state.w49;
        // w100 is now scratch for a run of w4, w26 and w42 combinations. Each short chain leaves
        // its value in another word (w120, w96, w117, w82) before w100 is overwritten.
        this.state.w100 = this.state.w4 & ~this.state.w42;
        this.state.w100 = this.state.w137 ^ this.state.w100;
        this.state.w120 = this.state.w100 ^ this.state.w120;
        this.state.w100 = this.state.w4 & ~this.state.w26;
        this.state.w96 = this.state.w100 & ~this.state.w42;
        this.state.w96 = this.state.w153 ^ this.state.w96;
        // w100 ^ (w100 & ~w42) is w100 & w42, so w155 here is w4 & ~w26 & w42.
        this.state.w155 = this.state.w100 & ~this.state.w42;
        this.state.w155 = this.state.w100 ^ this.state.w155;
        this.state.w117 = this.state.w155 ^ this.state.w117;
        this.state.w100 = this.state.w100 & ~this.state.w42;
        this.state.w100 = this.state.w137 ^ this.state.w100;
        this.state.w82 = this.state.w100 ^ this.state.w82;
        this.state.w100 = this.state.w4 & ~this.state.w42;
        this.state.w100 = this.state.w153 ^ this.state.w100;
        this.state.w100 = this.state.w100 & ~this.state.w58;
        // w153 changes to w4 | w26 only after every use of its earlier value w26 & w4. Then w153 ^
        // (w153 & ~w42) reduces to w153 & w42.
        this.state.w153 = this.state.w4 | this.state.w26;
        this.state.w100 = this.state.w153 ^ this.state.w100;
        this.state.w137 = this.state.w153 & ~this.state.w42;
        this.state.w137 = this.state.w153 ^ this.state.w137;
        this.state.w137 = this.state.w58 & this.state.w137;
        this.state.w137 = this.state.w123 ^ this.state.w137;
        // w153 ^ (w42 | w153) reduces to w42 & ~w153, that is w42 & ~w4 & ~w26. This value feeds
        // w155, w152 and w127.
        this.state.w123 = this.state.w42 | this.state.w153;
        this.state.w123 = this.state.w153 ^ this.state.w123;
        this.state.w155 = this.state.w58 | this.state.w123;
        this.state.w155 = this.state.w127 ^ this.state.w155;
        this.state.w152 = this.state.w123 ^ this.state.w152;
        this.state.w127 = this.state.w123 & this.state.w58;
        // w153 & ~w4 is w26 & ~w4. It is XORed into w85 and w127 and then ORed with w58.
        this.state.w132 = this.state.w153 & ~this.state.w4;
        this.state.w85 = this.state.w132 ^ this.state.w85;
        this.state.w127 = this.state.w132 ^ this.state.w127;
        this.state.w132 = this.state.w58 | this.state.w132;
        this.state.w132 = this.state.w123 ^ this.state.w132;
        // w103 (w137 & ~w42) gains w153, is forced on where w58 is 1 and XORs in w73.
        this.state.w103 = this.state.w153 ^ this.state.w103;
        this.state.w103 = this.state.w58 | this.state.w103;
        this.state.w103 = this.state.w73 ^ this.state.w103;
        // The last w37-selected value, from w93 and w88, joins w74 and is folded into w2. The
        // block that follows combines the new w2 with w24, w40, w32 and w26.
        this.state.w93 = this.state.w37 & ~this.state.w93;
        this.state.w93 = this.state.w88 ^ this.state.w93;
        this.state.w74 = this.state.w93 ^ this.state.w74;
        this.state.w2 = this.state.w74 ^ this.state.w2;
        // w2 ^ (w26 & ~w2) equals w2 | w26. With w2=1001 and w26=0101 this gives 1001 ^ 0100 =
        // 1101.
        this.state.w74 = this.state.w26 & ~this.state.w2;
        this.state.w74 = this.state.w2 ^ this.state.w74;
        this.state.w93 = this.state.w2 & ~this.state.w40;
        this.state.w88 = this.state.w2 ^ this.state.w40;
        // w73 = w2 & ~w24 feeds w153 and w122 before it is reused as w2 & ~w10. w122 still holds
        // w40 | w24; it is combined with w73 and then inverted under w32.
        this.state.w73 = this.state.w2 & ~this.state.w24;
        this.state.w153 = this.state.w73 & ~this.state.w40;
        this.state.w122 = this.state.w73 ^ this.state.w122;
        this.state.w122 = this.state.w32 & ~this.state.w122;
        this.state.w73 = this.state.w2 & ~this.state.w10;
        this.state.w123 = this.state.w40 | this.state.w2;
        // w138 = w24 & w2 is read by w89, w153, w123, w150, w107 and w115 before it is reassigned
        // to w2 & ~w40.
        this.state.w138 = this.state.w24 & this.state.w2;
        this.state.w89 = this.state.w138 & ~this.state.w40;
        this.state.w153 = this.state.w138 ^ this.state.w153;
        this.state.w153 = this.state.w32 | this.state.w153;
        this.state.w123 = this.state.w138 ^ this.state.w123;
        this.state.w123 = this.state.w123 ^ this.state.w32;
        // w2 & ~(w24 & w2) is w2 & ~w24. w111 ORs it with w40 and is split into a copy cleared by
        // w32 and a copy forced on by w32.
        this.state.w150 = this.state.w2 & ~this.state.w138;
        this.state.w111 = this.state.w40 | this.state.w150;
        this.state.w110 = this.state.w111 & ~this.state.w32;
        this.state.w111 = this.state.w111 | this.state.w32;
        this.state.w93 = this.state.w150 ^ this.state.w93;
        this.state.w107 = this.state.w138 & ~this.state.w32;
        this.state.w78 = this.state.w2 & ~this.state.w32;
        // w114 = w24 & ~w2, and both w115 and w131 start as w114 & ~w40. w131 then XORs in w2, is
        // masked by w32 and XORs in w150, while w115 waits for w114 to be widened.
        this.state.w114 = this.state.w24 & ~this.state.w2;
        this.state.w115 = this.state.w114 & ~this.state.w40;
        this.state.w131 = this.state.w114 & ~this.state.w40;
        this.state.w131 = this.state.w2 ^ this.state.w131;
        this.state.w131 = this.state.w32 & this.state.w131;
        this.state.w131 = this.state.w150 ^ this.state.w131;
        // w95, still w24 & ~w40, gains w114 and keeps only the bits where w32 is 0.
        this.state.w95 = this.state.w114 ^ this.state.w95;
        this.state.w95 = this.state.w95 & ~this.state.w32;
        // w114 is widened to w24 | w2 and used for w115 and w78. It is then widened again to w40 |
        // w24 | w2, feeding w122 and w107, and finally ORed with w32.
        this.state.w114 = this.state.w24 | this.state.w2;
        this.state.w115 = this.state.w114 ^ this.state.w115;
        this.state.w78 = this.state.w115 ^ this.state.w78;
        this.state.w115 = this.state.w40 | this.state.w114;
        this.state.w115 = this.state.w138 ^ this.state.w115;
        this.state.w115 = this.state.w115 | this.state.w32;
        this.state.w115 = this.state.w114 ^ this.state.w115;
        this.state.w114 = this.state.w40 | this.state.w114;
        this.state.w122 = this.state.w114 ^ this.state.w122;
        this.state.w107 = this.state.w114 ^ this.state.w107;
        this.state.w114 = this.state.w114 | this.state.w32;
        // w138 = w2 & ~w40 goes into w69, where it is cleared by w32 and XORed with w88 (w2 ^
        // w40), and later into w13.
        this.state.w138 = this.state.w2 & ~this.state.w40;
        this.state.w69 = this.state.w138 & ~this.state.w32;
        this.state.w69 = this.state.w88 ^ this.state.w69;
        // w88 becomes w24 ^ w2 and is read by w70, w145, w13, w67 and w89. Its last step XORs in
        // w40, giving w24 ^ w2 ^ w40, which is XORed into w110.
        this.state.w88 = this.state.w24 ^ this.state.w2;
        this.state.w70 = this.state.w40 | this.state.w88;
        this.state.w70 = this.state.w70 | this.state.w32;
        this.state.w145 = this.state.w40 | this.state.w88;
        this.state.w145 = this.state.w2 ^ this.state.w145;
        this.state.w70 = this.state.w145 ^ this.state.w70;
        // w13 (w24 & ~w40) gains w88 and is passed into w114 before w13 is rebuilt from w88 &
        // ~w40, w32 and w138.
        this.state.w13 = this.state.w88 ^ this.state.w13;
        this.state.w114 = this.state.w13 ^ this.state.w114;
        this.state.w13 = this.state.w88 & ~this.state.w40;
        this.state.w13 = this.state.w32 & this.state.w13;
        this.state.w13 = this.state.w138 ^ this.state.w13;
        this.state.w67 = this.state.w88 ^ this.state.w67;
        this.state.w95 = this.state.w67 ^ this.state.w95;
        this.state.w89 = this.state.w88 ^ this.state.w89;
        this.state.w153 = this.state.w89 ^ this.state.w153;
        this.state.w88 = this.state.w88 ^ this.state.w40;
        this.state.w110 = this.state.w88 ^ this.state.w110;
        // w113 & ~w37 keeps the bits of the incoming w113 where w37 is 0. XORed with w133, it
        // masks the inverse of w130, which is the last read of w130's incoming value.
        this.state.w113 = this.state.w113 & ~this.state.w37;
        this.state.w113 = this.state.w133 ^ this.state.w113;
        this.state.w130 = this.state.w113 & ~this.state.w130;
        this.state.w130 = this.state.w140 ^ this.state.w130;
        // w130 absorbs w140, and w140 is replaced by w18 ^ (w59 & w130) and folded into w34. The
        // steps that follow mainly combine w34 with w2, w26 and w10, masked by w86 and w105.
        this.state.w140 = this.state.w59 & this.state.w130;
        this.state.w140 = this.state.w18 ^ this.state.w140;
        this.state.w34 = this.state.w140 ^ this.state.w34;
        // w103, w132 and w152 are each forced on or cleared by w34 and combined with a partner;
        // the last two are also inverted under w50.
        this.state.w103 = this.state.w34 | this.state.w103;
        this.state.w103 = this.state.w85 ^ this.state.w103;
        this.state.w132 = this.state.w132 & ~this.state.w34;
        this.state.w132 = this.state.w127 ^ this.state.w132;
        this.state.w132 = this.state.w50 & ~this.state.w132;
        // w127 is reused as w26 & w34, after its earlier value has been consumed by w132.
        this.state.w127 = this.state.w26 & this.state.w34;
        this.state.w85 = this.state.w127 & ~this.state.w10;
        // w140 = w34 | w2, so w140 & ~w2 reduces to w34 & ~w2. w88, w89 and w133 all take w26 &
        // ~w133 before they diverge.
        this.state.w140 = this.state.w34 | this.state.w2;
        this.state.w113 = this.state.w140 | this.state.w10;
        this.state.w133 = this.state.w140 & ~this.state.w2;
        this.state.w88 = this.state.w26 & ~this.state.w133;
        this.state.w89 = this.state.w26 & ~this.state.w133;
        this.state.w133 = this.state.w26 & ~this.state.w133;
        this.state.w133 = this.state.w2 ^ this.state.w133;
        this.state.w133 = this.state.w133 & ~this.state.w10;
        this.state.w67 = this.state.w26 & ~this.state.w140;
        this.state.w67 = this.state.w10 | this.state.w67;
        // w138 = w2 & w34. w2 & ~w138 equals w2 & ~w34, and w138 ^ (w26 & w138) equals w138 &
        // ~w26, which is XORed into w113.
        this.state.w138 = this.state.w2 & this.state.w34;
        this.state.w89 = this.state.w138 ^ this.state.w89;
        this.state.w145 = this.state.w89 & ~this.state.w10;
        this.state.w157 = this.state.w2 & ~this.state.w138;
        this.state.w71 = this.state.w26 & this.state.w138;
        this.state.w71 = this.state.w138 ^ this.state.w71;
        this.state.w113 = this.state.w71 ^ this.state.w113;
        this.state.w152 = this.state.w152 & ~this.state.w34;
        this.state.w152 = this.state.w81 ^ this.state.w152;
        this.state.w152 = this.state.w50 & ~this.state.w152;
        // w152 joins w103 and is folded into w47. w47 is then read as a mask in the w39 block, and
        // w152 restarts as w47 & w65.
        this.state.w152 = this.state.w103 ^ this.state.w152;
        this.state.w47 = this.state.w152 ^ this.state.w47;
        this.state.w152 = this.state.w47 & this.state.w65;
        // w101 is cleared by w34, combined with w137 and inverted under w50, and later combined
        // with w96 into the update of w21.
        this.state.w101 = this.state.w101 & ~this.state.w34;
        this.state.w101 = this.state.w137 ^ this.state.w101;
        this.state.w101 = this.state.w50 & ~this.state.w101;
        // w137 now means w34 & ~w2. w103 = (w26 & w137) ^ w138 is XORed into w85, which is masked
        // by w86, XORed with w113 and cleared where w105 is 1.
        this.state.w137 = this.state.w34 & ~this.state.w2;
        this.state.w103 = this.state.w26 & this.state.w137;
        this.state.w103 = this.state.w138 ^ this.state.w103;
        this.state.w85 = this.state.w103 ^ this.state.w85;
        this.state.w85 = this.state.w86 & this.state.w85;
        this.state.w85 = this.state.w113 ^ this.state.w85;
        this.state.w85 = this.state.w85 & ~this.state.w105;
        // The AND with w86 is kept in w103 for the final chain. w113 is rebuilt from w26 & w137,
        // w140, w10 and w74 (w2 | w26) and then inverted under w86.
        this.state.w103 = this.state.w86 & this.state.w103;
        this.state.w113 = this.state.w26 & this.state.w137;
        this.state.w113 = this.state.w140 ^ this.state.w113;
        this.state.w113 = this.state.w113 | this.state.w10;
        this.state.w113 = this.state.w74 ^ this.state.w113;
        this.state.w113 = this.state.w86 & ~this.state.w113;
        // w96 is forced on by w34 and XORed with w120, and w101 takes in that value before it is
        // folded into w21.
        this.state.w96 = this.state.w34 | this.state.w96;
        this.state.w96 = this.state.w120 ^ this.state.w96;
        this.state.w101 = this.state.w96 ^ this.state.w101;
        this.state.w21 = this.state.w101 ^ this.state.w21;
        // w101 and w96 both take w29 & ~(w5 ^ w21), and w5 ^ (w21 & ~w5) equals w5 | w21.
        this.state.w101 = this.state.w5 ^ this.state.w21;
        this.state.w96 = this.state.w29 & ~this.state.w101;
        this.state.w101 = this.state.w29 & ~this.state.w101;
        this.state.w120 = this.state.w21 & ~this.state.w5;
        this.state.w120 = this.state.w5 ^ this.state.w120;
        // w26 & ~w34 is formed twice: once XORed with w138 (w2 & w34) into w145, and once XORed
        // with w2 into w74. Each then passes through w10 or w86 masks.
        this.state.w74 = this.state.w26 & ~this.state.w34;
        this.state.w74 = this.state.w138 ^ this.state.w74;
        this.state.w145 = this.state.w74 ^ this.state.w145;
        this.state.w145 = this.state.w86 & ~this.state.w145;
        this.state.w74 = this.state.w26 & ~this.state.w34;
        this.state.w74 = this.state.w2 ^ this.state.w74;
        this.state.w74 = this.state.w74 & ~this.state.w10;
        this.state.w74 = this.state.w89 ^ this.state.w74;
        this.state.w74 = this.state.w86 & this.state.w74;
        // w89 is reused as w2 & ~w34. w138 and w140 are built from it, with w140 equal to w89 ^
        // w26.
        this.state.w89 = this.state.w2 & ~this.state.w34;
        this.state.w138 = this.state.w26 & this.state.w89;
        this.state.w138 = this.state.w34 ^ this.state.w138;
        this.state.w138 = this.state.w138 | this.state.w10;
        this.state.w140 = this.state.w89 ^ this.state.w26;
        this.state.w81 = this.state.w10 & this.state.w140;
        this.state.w81 = this.state.w127 ^ this.state.w81;
        this.state.w81 = this.state.w86 & this.state.w81;
        this.state.w127 = this.state.w140 & ~this.state.w10;
        // w73 (w2 & ~w10) gains w140 and joins w74, and the sum is cleared where w105 is 1.
        this.state.w73 = this.state.w140 ^ this.state.w73;
        this.state.w74 = this.state.w73 ^ this.state.w74;
        this.state.w74 = this.state.w74 & ~this.state.w105;
        this.state.w89 = this.state.w26 & this.state.w89;
        this.state.w138 = this.state.w89 ^ this.state.w138;
        this.state.w138 = this.state.w86 & this.state.w138;
        // w89 changes again, to w34 ^ w2, and is read by w73 and w127 and near the end by w88, w67
        // and w89 itself.
        this.state.w89 = this.state.w34 ^ this.state.w2;
        this.state.w73 = this.state.w26 & ~this.state.w89;
        this.state.w73 = this.state.w137 ^ this.state.w73;
        this.state.w73 = this.state.w10 & this.state.w73;
        this.state.w73 = this.state.w71 ^ this.state.w73;
        this.state.w73 = this.state.w86 & ~this.state.w73;
        this.state.w127 = this.state.w89 ^ this.state.w127;
        this.state.w81 = this.state.w127 ^ this.state.w81;
        this.state.w81 = this.state.w81 | this.state.w105;
        // w127 = w89 ^ w10 joins w145 and w74, and the sum is folded into w39. w39 then drives the
        // next block with w31, w47, w61, w63 and w23.
        this.state.w127 = this.state.w89 ^ this.state.w10;
        this.state.w145 = this.state.w127 ^ this.state.w145;
        this.state.w74 = this.state.w145 ^ this.state.w74;
        this.state.w39 = this.state.w74 ^ this.state.w39;
        // w39 | w31 is formed three times in separate words, because each copy is masked or XORed
        // differently. This copy is cleared by w47.
        this.state.w74 = this.state.w39 | this.state.w31;
        this.state.w74 = this.state.w74 & ~this.state.w47;
        this.state.w145 = this.state.w31 & ~this.state.w39;
        this.state.w152 = this.state.w145 ^ this.state.w152;
        this.state.w152 = this.state.w63 & ~this.state.w152;
        this.state.w145 = this.state.w39 | this.state.w31;
        this.state.w145 = this.state.w65 ^ this.state.w145;
        this.state.w127 = this.state.w145 & this.state.w47;
        this.state.w145 = this.state.w145 & this.state.w47;
        this.state.w71 = this.state.w39 | this.state.w31;
        this.state.w71 = this.state.w151 ^ this.state.w71;
        this.state.w137 = this.state.w47 & ~this.state.w71;
        this.state.w136 = this.state.w39 | this.state.w136;
        this.state.w136 = this.state.w31 ^ this.state.w136;
        // w61 ^ (w61 & ~w39) reduces to w61 & w39. w160 and w94 keep its bits outside w31 and
        // outside w23 respectively.
        this.state.w128 = this.state.w61 & ~this.state.w39;
        this.state.w128 = this.state.w61 ^ this.state.w128;
        this.state.w160 = this.state.w128 & ~this.state.w31;
        this.state.w94 = this.state.w128 & ~this.state.w23;
        // w68 combines w65 & ~w39 with w97, and together with w145 it is inverted under w63.
        this.state.w68 = this.state.w65 & ~this.state.w39;
        this.state.w68 = this.state.w97 ^ this.state.w68;
        this.state.w145 = this.state.w68 ^ this.state.w145;
        this.state.w145 = this.state.w63 & ~this.state.w145;
        // w61 ^ (w39 | w61) equals w39 & ~w61. Both w76 and w68 then keep its bits where w31 is 1.
        this.state.w68 = this.state.w39 | this.state.w61;
        this.state.w68 = this.state.w61 ^ this.state.w68;
        this.state.w76 = this.state.w68 & this.state.w31;
        this.state.w68 = this.state.w68 & this.state.w31;
        // w64 = w39 | w141, and a few steps on w141 itself takes w39 | w141 from the same
        // unchanged w141. The two ORs match, but the XORs that follow differ.
        this.state.w64 = this.state.w39 | this.state.w141;
        this.state.w80 = this.state.w47 | this.state.w64;
        this.state.w80 = this.state.w71 ^ this.state.w80;
        this.state.w152 = this.state.w80 ^ this.state.w152;
        this.state.w127 = this.state.w64 ^ this.state.w127;
        this.state.w127 = this.state.w63 & ~this.state.w127;
        this.state.w141 = this.state.w39 | this.state.w141;
        this.state.w141 = this.state.w65 ^ this.state.w141;
        this.state.w137 = this.state.w141 ^ this.state.w137;
        // w64 is rebuilt from w31 & ~w39, w142, w47 and w141, ANDed with w63, and later joined
        // with the w56 chain.
        this.state.w64 = this.state.w31 & ~this.state.w39;
        this.state.w64 = this.state.w142 ^ this.state.w64;
        this.state.w64 = this.state.w64 & ~this.state.w47;
        this.state.w64 = this.state.w141 ^ this.state.w64;
        this.state.w64 = this.state.w63 & this.state.w64;
        // w77 & ~w39 is computed twice: XORed with w55 into w80, and kept plain in w74. w80 later
        // joins w74 and then w145.
        this.state.w80 = this.state.w77 & ~this.state.w39;
        this.state.w80 = this.state.w55 ^ this.state.w80;
        this.state.w74 = this.state.w80 ^ this.state.w74;
        this.state.w145 = this.state.w74 ^ this.state.w145;
        this.state.w74 = this.state.w77 & ~this.state.w39;
        // w71 becomes w23 | (w31 & ~(w39 | w61)). w124 and w56 are started from ORs with w39.
        this.state.w71 = this.state.w39 | this.state.w61;
        this.state.w71 = this.state.w31 & ~this.state.w71;
        this.state.w71 = this.state.w23 | this.state.w71;
        this.state.w124 = this.state.w39 | this.state.w65;
        this.state.w56 = this.state.w39 | this.state.w97;
        this.state.w56 = this.state.w151 ^ this.state.w56;
        this.state.w56 = this.state.w47 & ~this.state.w56;
        this.state.w56 = this.state.w124 ^ this.state.w56;
        this.state.w64 = this.state.w56 ^ this.state.w64;
        // w65 ^ w39 keeps only the bits where w47 is 1. Combined with w56 = w39 & ~w97 and masked
        // by w63, it later joins the w136 chain.
        this.state.w65 = this.state.w65 ^ this.state.w39;
        this.state.w65 = this.state.w65 & this.state.w47;
        this.state.w56 = this.state.w39 | this.state.w97;
        this.state.w56 = this.state.w97 ^ this.state.w56;
        this.state.w65 = this.state.w56 ^ this.state.w65;
        this.state.w65 = this.state.w63 & this.state.w65;
        this.state.w124 = this.state.w56 & ~this.state.w47;
        this.state.w124 = this.state.w141 ^ this.state.w124;
        this.state.w127 = this.state.w124 ^ this.state.w127;
        // w77 is narrowed by ~w39 and XORed with w151 (w55 & w31), then used for w151 and w137.
        this.state.w77 = this.state.w77 & ~this.state.w39;
        this.state.w77 = this.state.w151 ^ this.state.w77;
        this.state.w151 = this.state.w47 & ~this.state.w77;
        this.state.w151 = this.state.w136 ^ this.state.w151;
        this.state.w136 = this.state.w39 | this.state.w55;
        this.state.w136 = this.state.w47 & ~this.state.w136;
        this.state.w136 = this.state.w80 ^ this.state.w136;
        this.state.w65 = this.state.w136 ^ this.state.w65;
        this.state.w136 = this.state.w39 | this.state.w61;
        this.state.w80 = this.state.w47 & ~this.state.w39;
        this.state.w80 = this.state.w74 ^ this.state.w80;
        this.state.w80 = this.state.w63 & ~this.state.w80;
        this.state.w80 = this.state.w151 ^ this.state.w80;
        // w151 becomes w61 ^ w39. Joined with w160 it forms a value forced on by w23, and w142
        // later gets the same XOR with w151 followed by an OR with w23.
        this.state.w151 = this.state.w61 ^ this.state.w39;
        this.state.w160 = this.state.w151 ^ this.state.w160;
        this.state.w160 = this.state.w23 | this.state.w160;
        // w97 XORs in w39, keeps the bits where w47 is 1, XORs in w56, is inverted under w63 and
        // XORs in w137.
        this.state.w97 = this.state.w97 ^ this.state.w39;
        this.state.w97 = this.state.w97 & this.state.w47;
        this.state.w97 = this.state.w56 ^ this.state.w97;
        this.state.w97 = this.state.w63 & ~this.state.w97;
        this.state.w97 = this.state.w137 ^ this.state.w97;
        // w137 starts from w142 ^ w39. w142 itself is then narrowed by ~w39, XORed with w31 and
        // inverted under w47 before joining w137.
        this.state.w137 = this.state.w142 ^ this.state.w39;
        this.state.w137 = this.state.w47 & ~this.state.w137;
        this.state.w137 = this.state.w77 ^ this.state.w137;
        this.state.w137 = this.state.w63 & this.state.w137;
        this.state.w142 = this.state.w142 & ~this.state.w39;
        this.state.w142 = this.state.w31 ^ this.state.w142;
        this.state.w142 = this.state.w47 & ~this.state.w142;
        this.state.w137 = this.state.w142 ^ this.state.w137;
        this.state.w142 = this.state.w61 & ~this.state.w39;
        this.state.w142 = this.state.w31 | this.state.w142;
        this.state.w142 = this.state.w151 ^ this.state.w142;
        this.state.w142 = this.state.w23 | this.state.w142;
        // w88 (w26 & ~w133 from the w34 block) gains w89, and the chain through w67, w113, w138
        // and w81 is folded into w43.
        this.state.w88 = this.state.w89 ^ this.state.w88;
        this.state.w67 = this.state.w88 ^ this.state.w67;
        this.state.w113 = this.state.w67 ^ this.state.w113;
        this.state.w67 = this.state.w10 & this.state.w89;
        this.state.w67 = this.state.w140 ^ this.state.w67;
        this.state.w138 = this.state.w67 ^ this.state.w138;
        this.state.w81 = this.state.w138 ^ this.state.w81;
        this.state.w43 = this.state.w81 ^ this.state.w43;
        // w81 and w138 both start as w135 & ~w43, where w135 still holds w5 | w51. w138 then XORs
        // in w159 (w5 & ~w51). w121 masks many of the results in this block.
        this.state.w81 = this.state.w135 & ~this.state.w43;
        this.state.w138 = this.state.w135 & ~this.state.w43;
        this.state.w138 = this.state.w159 ^ this.state.w138;
        this.state.w67 = this.state.w121 & this.state.w138;
        this.state.w140 = this.state.w112 & ~this.state.w43;
        this.state.w140 = this.state.w121 & this.state.w140;
        // w129 (w5 & ~w51) and w164 (w51 & ~w5) are combined with w43 and inverted under w35 into
        // w88.
        this.state.w88 = this.state.w129 & ~this.state.w43;
        this.state.w88 = this.state.w164 ^ this.state.w88;
        this.state.w88 = this.state.w35 & ~this.state.w88;
        this.state.w77 = this.state.w43 | this.state.w5;
        this.state.w77 = this.state.w51 ^ this.state.w77;
        this.state.w77 = this.state.w121 & this.state.w77;
        // w5 & ~w43 is formed five times in this block, and each copy is XORed with a different
        // word: w51, w135, w159, w118 and w5.
        this.state.w56 = this.state.w5 & ~this.state.w43;
        this.state.w56 = this.state.w51 ^ this.state.w56;
        this.state.w74 = this.state.w5 & ~this.state.w43;
        this.state.w74 = this.state.w135 ^ this.state.w74;
        this.state.w74 = this.state.w121 & this.state.w74;
        this.state.w124 = this.state.w5 & ~this.state.w43;
        this.state.w124 = this.state.w159 ^ this.state.w124;
        this.state.w74 = this.state.w124 ^ this.state.w74;
        this.state.w74 = this.state.w35 & ~this.state.w74;
        // w124 = w43 | w112, where w112 is w51 & w5. w141 keeps w121's bits outside w124.
        this.state.w124 = this.state.w43 | this.state.w112;
        this.state.w141 = this.state.w121 & ~this.state.w124;
        // w104 is reused as scratch several times. Its first value, w129 ^ w43, goes into w140.
        // Its second, ((w135 & ~w43) ^ w5) | w121 XORed with w56, goes into w139.
        this.state.w104 = this.state.w129 ^ this.state.w43;
        this.state.w140 = this.state.w104 ^ this.state.w140;
        this.state.w104 = this.state.w135 & ~this.state.w43;
        this.state.w104 = this.state.w5 ^ this.state.w104;
        this.state.w104 = this.state.w104 | this.state.w121;
        this.state.w104 = this.state.w56 ^ this.state.w104;
        // w118 still holds w5 ^ w51 here, and w139 builds on its XOR with w43.
        this.state.w139 = this.state.w118 ^ this.state.w43;
        this.state.w139 = this.state.w121 & this.state.w139;
        this.state.w139 = this.state.w81 ^ this.state.w139;
        this.state.w139 = this.state.w35 & ~this.state.w139;
        this.state.w139 = this.state.w104 ^ this.state.w139;
        this.state.w104 = this.state.w43 | this.state.w118;
        this.state.w104 = this.state.w121 & this.state.w104;
        this.state.w104 = this.state.w138 ^ this.state.w104;
        this.state.w88 = this.state.w104 ^ this.state.w88;
        this.state.w104 = this.state.w5 & ~this.state.w43;
        this.state.w104 = this.state.w118 ^ this.state.w104;
        this.state.w104 = this.state.w121 & ~this.state.w104;
        // w129 is narrowed by ~w43 and XORed with w135. w135 is then rebuilt from w43 | w5, w112,
        // w121, w124, w35 and w140 and inverted under w27.
        this.state.w129 = this.state.w129 & ~this.state.w43;
        this.state.w129 = this.state.w135 ^ this.state.w129;
        this.state.w135 = this.state.w43 | this.state.w5;
        this.state.w135 = this.state.w112 ^ this.state.w135;
        this.state.w135 = this.state.w135 | this.state.w121;
        this.state.w135 = this.state.w124 ^ this.state.w135;
        this.state.w135 = this.state.w35 & this.state.w135;
        this.state.w135 = this.state.w140 ^ this.state.w135;
        this.state.w135 = this.state.w27 & ~this.state.w135;
        // w159 is reused, first as w112 ^ (w43 | w159) going into w67, then as w164 ^ w43.
        this.state.w159 = this.state.w43 | this.state.w159;
        this.state.w159 = this.state.w112 ^ this.state.w159;
        this.state.w67 = this.state.w159 ^ this.state.w67;
        this.state.w159 = this.state.w164 ^ this.state.w43;
        this.state.w140 = this.state.w121 & this.state.w159;
        this.state.w140 = this.state.w56 ^ this.state.w140;
        // w56 = w159 ^ w121 feeds w74 and w135, and w135 then XORs in w86; the result stays in
        // w135 after the call.
        this.state.w56 = this.state.w159 ^ this.state.w121;
        this.state.w74 = this.state.w56 ^ this.state.w74;
        this.state.w135 = this.state.w74 ^ this.state.w135;
        this.state.w135 = this.state.w135 ^ this.state.w86;
        // w159 becomes w121 & ~w159, is XORed with w129, ANDed with w35, XORed with w164 and
        // inverted under w27. It then joins w104 and is folded into w46.
        this.state.w159 = this.state.w121 & ~this.state.w159;
        this.state.w159 = this.state.w129 ^ this.state.w159;
        this.state.w159 = this.state.w35 & this.state.w159;
        this.state.w159 = this.state.w164 ^ this.state.w159;
        this.state.w159 = this.state.w27 & ~this.state.w159;
        this.state.w164 = this.state.w5 & ~this.state.w43;
        this.state.w164 = this.state.w5 ^ this.state.w164;
        this.state.w104 = this.state.w164 ^ this.state.w104;
        this.state.w104 = this.state.w35 & ~this.state.w104;
        this.state.w104 = this.state.w67 ^ this.state.w104;
        this.state.w159 = this.state.w104 ^ this.state.w159;
        this.state.w46 = this.state.w159 ^ this.state.w46;
        // w77 gathers w112 ^ (w43 | w51), w35, w140 and w27, joins w139 and is folded into w6. w6
        // was read as a mask in the w60 and w52 blocks, so its update must come after those reads.
        this.state.w159 = this.state.w43 | this.state.w51;
        this.state.w159 = this.state.w112 ^ this.state.w159;
        this.state.w77 = this.state.w159 ^ this.state.w77;
        this.state.w77 = this.state.w35 & ~this.state.w77;
        this.state.w77 = this.state.w140 ^ this.state.w77;
        this.state.w77 = this.state.w77 & this.state.w27;
        this.state.w77 = this.state.w139 ^ this.state.w77;
        this.state.w6 = this.state.w77 ^ this.state.w6;
        // w141 gains w43 | w5. w118 (w5 ^ w51) is narrowed by ~w43, masked by w35 and w27, and
        // joined with w88 into the update of w20.
        this.state.w77 = this.state.w43 | this.state.w5;
        this.state.w141 = this.state.w77 ^ this.state.w141;
        this.state.w118 = this.state.w118 & ~this.state.w43;
        this.state.w118 = this.state.w35 & this.state.w118;
        this.state.w118 = this.state.w141 ^ this.state.w118;
        this.state.w118 = this.state.w27 & this.state.w118;
        this.state.w118 = this.state.w88 ^ this.state.w118;
        this.state.w20 = this.state.w118 ^ this.state.w20;
        // w89 (w34 ^ w2) is ANDed with w26 and XORed with w157 (w2 & ~w34). With w103, w105 and
        // w113 it forms the update of w45.
        this.state.w89 = this.state.w26 & this.state.w89;
        this.state.w89 = this.state.w157 ^ this.state.w89;
        this.state.w103 = this.state.w89 ^ this.state.w103;
        this.state.w103 = this.state.w105 | this.state.w103;
        this.state.w103 = this.state.w113 ^ this.state.w103;
        this.state.w45 = this.state.w103 ^ this.state.w45;
        // The last steps combine the new w45 with w53 and w29. w113 becomes (w53 | w45) & ~w29,
        // w89 becomes w53 & ~w45, and w157 becomes w45 & ~w53. For example w53=1100, w45=1010 and
        // w29=0110 give w113 = 1000, w89 = 0100 and w157 = 0010.
        this.state.w103 = this.state.w45 | this.state.w29;
        this.state.w113 = this.state.w53 | this.state.w103;
        this.state.w113 = this.state.w29 ^ this.state.w113;
        this.state.w89 = this.state.w53 | this.state.w45;
        this.state.w89 = this.state.w45 ^ this.state.w89;
        this.state.w157 = this.state.w45 & ~this.state.w53;
    }
}

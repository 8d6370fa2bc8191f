/*
 * Runs one fixed Boolean circuit over the word fields of a shared CipherState. Every statement is
 * a single and, or, xor or and-not of two fields, written back into a field, so each bit position
 * of the words is computed independently of all the others. RoundTransform keeps only the
 * reference to that state, and transform runs the whole straight-line sequence with no loops or
 * branches. Many fields are scratch values that are overwritten again and again. Others have a
 * computed value XORed into their previous contents. Because statements read what earlier
 * statements and earlier calls wrote, their order is part of the result.
 */
package unnamed;

/**
 * The class holds nothing but the state reference. Two instances built on the same CipherState
 * therefore update the very same words, and their calls act as one sequence in which each call
 * starts from what the previous one left behind. transform returns nothing, so the state object is
 * the only place its results can be read from.
 */
final class RoundTransform implements Transform {
	/**
	 * Assigned once and never replaced. Every operand and every destination in transform is a field
	 * of this object, and nothing is copied into locals. Each assignment is therefore visible to
	 * the very next statement and to any other code that reads the same object later.
	 */
	private final CipherState context;

	/**
	 * Keeps the reference exactly as passed, with no copy and no check. With a null context,
	 * construction still succeeds, and the first field access inside transform throws
	 * NullPointerException.
	 */
	RoundTransform(CipherState context) {
		this.context = context;
	}

	// One bitsliced round over the shared state words; the byte arrays are not read or written here.
	@Override
	public final void transform(final byte[] rk, final byte[] data) {
		// The opening statements read x67, x34, x139, x105 and x69 as they stood before the call,
		// so the result depends on the prior state. Per bit, take x67=1, x34=1, x139=0, x105=0 and
		// x69=1. The and-not clears x67 to 0, the xor with x139 keeps 0, the or with x105 keeps 0,
		// and the xor with x69 gives 1. That 1 then flips the matching bit of x64, and the new x64
		// is XORed into x45.
		this.context.x67 = this.context.x67 & (~this.context.x34);
		this.context.x67 = this.context.x139 ^ this.context.x67;
		this.context.x67 = this.context.x105 | this.context.x67;
		this.context.x67 = this.context.x69 ^ this.context.x67;
		this.context.x64 = this.context.x67 ^ this.context.x64;
		// x45 receives the first of its two XOR updates in this call; the second comes near the
		// end, once x101 is finished. Every read of x45 in between sees only this first update.
		// Those reads build x78, x95, x110, x143, x145, x104, x25 and x118, so moving either
		// update would change all of those values.
		this.context.x45 = this.context.x64 ^ this.context.x45;
		// x114 starts from its incoming value and goes through an or with x2, an xor with x94, an
		// or with x34 and an xor with x152, all still at their incoming values. It is then folded
		// into x96, which is masked by x10 and XORed into x43. x43 keeps this single update and is
		// read only much later, as a mask for x161, x130 and x76 and in the final xor that
		// finishes x33.
		this.context.x114 = this.context.x2 | this.context.x114;
		this.context.x114 = this.context.x94 ^ this.context.x114;
		this.context.x114 = this.context.x114 | this.context.x34;
		this.context.x114 = this.context.x152 ^ this.context.x114;
		this.context.x96 = this.context.x114 ^ this.context.x96;
		this.context.x96 = this.context.x10 & this.context.x96;
		this.context.x96 = this.context.x141 ^ this.context.x96;
		this.context.x43 = this.context.x96 ^ this.context.x43;
		// x116 and x78 are combined and XORed into x30, and after that both names are reused as
		// temporaries. The x30 produced here is the value that every later mask built from x30
		// sees, until x30 is updated again from x164 much further down.
		this.context.x78 = this.context.x116 ^ this.context.x78;
		this.context.x30 = this.context.x78 ^ this.context.x30;
		// x78 now becomes x30 & x0, a mask for the statements below, and the value it held a
		// moment ago survives only inside x30. If this overwrite moved above the x30 update, x30
		// would be built from this mask instead. In the same way, the next statement replaces x116
		// only after its old value has fed x78.
		this.context.x78 = this.context.x30 & this.context.x0;
		this.context.x116 = this.context.x62 & (~this.context.x78);
		this.context.x96 = this.context.x62 & this.context.x78;
		this.context.x141 = this.context.x62 & this.context.x78;
		this.context.x141 = this.context.x54 & (~this.context.x141);
		this.context.x114 = this.context.x54 & this.context.x78;
		this.context.x152 = this.context.x0 & (~this.context.x78);
		// x94, x64, x67 and finally x152 itself all start from the same x62 & ~x152, taken while
		// x152 still holds x0 & ~x78. Each copy is then combined differently: x64 with x30, x67
		// with x78 and x54, and x152 with x18. x94 is kept as it is until it meets x147 much
		// further down. The write back into x152 has to stay the last of the four, because
		// afterwards x152 no longer holds x0 & ~x78.
		this.context.x94 = this.context.x62 & (~this.context.x152);
		this.context.x64 = this.context.x62 & (~this.context.x152);
		this.context.x64 = this.context.x30 ^ this.context.x64;
		this.context.x67 = this.context.x62 & (~this.context.x152);
		this.context.x67 = this.context.x78 ^ this.context.x67;
		this.context.x67 = this.context.x67 | this.context.x54;
		this.context.x152 = this.context.x62 & (~this.context.x152);
		// x69 and x139 form a sub-result that depends on x30, x160, x163, x108, x38 and x6, but
		// not on x0 or x62. x139 is then left untouched until it is XORed into x96 in the long x96
		// chain. x69, by contrast, is rebuilt at once from x160, x59 and x38 and kept until x114
		// is XORed into it.
		this.context.x69 = this.context.x30 | this.context.x160;
		this.context.x69 = this.context.x163 ^ this.context.x69;
		this.context.x69 = this.context.x69 ^ this.context.x38;
		this.context.x139 = this.context.x108 & (~this.context.x30);
		this.context.x139 = this.context.x139 & this.context.x38;
		this.context.x139 = this.context.x163 ^ this.context.x139;
		this.context.x139 = this.context.x139 & (~this.context.x6);
		this.context.x139 = this.context.x69 ^ this.context.x139;
		this.context.x69 = this.context.x160 & (~this.context.x30);
		this.context.x69 = this.context.x59 ^ this.context.x69;
		this.context.x69 = this.context.x69 & this.context.x38;
		this.context.x97 = this.context.x30 | this.context.x0;
		this.context.x87 = this.context.x62 & (~this.context.x97);
		// (x62 & ~x97) ^ x97 equals x62 | x97, because the two terms never have a bit set in the
		// same place. For example, x62=1 and x97=0 gives 1, x62=0 and x97=1 gives 1, and both 0
		// gives 0. The next statement keeps the part of x54 that lies outside that union.
		this.context.x87 = this.context.x97 ^ this.context.x87;
		this.context.x87 = this.context.x54 & (~this.context.x87);
		this.context.x111 = this.context.x62 & this.context.x97;
		this.context.x111 = this.context.x30 ^ this.context.x111;
		this.context.x114 = this.context.x111 ^ this.context.x114;
		this.context.x114 = this.context.x38 | this.context.x114;
		this.context.x111 = this.context.x54 & this.context.x111;
		this.context.x162 = this.context.x97 | this.context.x54;
		this.context.x116 = this.context.x97 ^ this.context.x116;
		this.context.x97 = this.context.x116 ^ this.context.x54;
		// x18 = x30 & ~x0 is one of several combinations of x30 and x0 used in this block. x78
		// holds x30 & x0, x147 below holds x0 & ~x30, and x97 first holds x30 | x0 and, after a
		// stint as x116 ^ x54, later x30 ^ x0. Each of these is consumed before its name is
		// reassigned.
		this.context.x18 = this.context.x30 & (~this.context.x0);
		this.context.x152 = this.context.x18 ^ this.context.x152;
		this.context.x152 = this.context.x152 & (~this.context.x54);
		this.context.x152 = this.context.x153 ^ this.context.x152;
		this.context.x130 = this.context.x18 ^ this.context.x62;
		this.context.x111 = this.context.x130 ^ this.context.x111;
		this.context.x130 = this.context.x18 & (~this.context.x54);
		this.context.x130 = this.context.x116 ^ this.context.x130;
		this.context.x130 = this.context.x38 | this.context.x130;
		this.context.x96 = this.context.x18 ^ this.context.x96;
		this.context.x116 = this.context.x62 & this.context.x18;
		this.context.x116 = this.context.x78 ^ this.context.x116;
		this.context.x116 = this.context.x54 & (~this.context.x116);
		this.context.x116 = this.context.x96 ^ this.context.x116;
		this.context.x116 = this.context.x116 & (~this.context.x38);
		this.context.x116 = this.context.x97 ^ this.context.x116;
		this.context.x18 = this.context.x62 & this.context.x18;
		// x97 is replaced by x30 ^ x0 only after its previous value, x116 ^ x54, has been XORed
		// into x116 just above. Swapping the two statements would put x30 ^ x0 into x116 instead.
		// The new x97 feeds x18, x96 and two separate x99 values.
		this.context.x97 = this.context.x30 ^ this.context.x0;
		this.context.x18 = this.context.x97 ^ this.context.x18;
		this.context.x67 = this.context.x18 ^ this.context.x67;
		this.context.x67 = this.context.x67 & (~this.context.x38);
		this.context.x96 = this.context.x62 & this.context.x97;
		this.context.x96 = this.context.x78 ^ this.context.x96;
		this.context.x99 = this.context.x62 & (~this.context.x97);
		this.context.x99 = this.context.x78 ^ this.context.x99;
		this.context.x78 = this.context.x60 & (~this.context.x30);
		// (x60 & ~x30) ^ x60 equals x60 & x30: where x30 is 0 the two terms cancel, and where x30
		// is 1 only x60 is left. With x60=1 and x30=1 the result is 1, and with x60=1 and x30=0 it
		// is 0. The chain then alternates xors with x30 and masks by x38 and x6 before the final
		// and-not with x14.
		this.context.x78 = this.context.x60 ^ this.context.x78;
		this.context.x78 = this.context.x78 & this.context.x38;
		this.context.x78 = this.context.x30 ^ this.context.x78;
		this.context.x78 = this.context.x78 & (~this.context.x6);
		this.context.x78 = this.context.x30 ^ this.context.x78;
		// The x78 computed here stays untouched for a long stretch. It is read again only when x94
		// is XORed into it, just before that result updates x29. x14 here still has its incoming
		// value; its only update, from x74, comes much later.
		this.context.x78 = this.context.x14 & (~this.context.x78);
		// x147 = x0 & ~x30 stays unchanged for the rest of this block. It feeds x144, two
		// successive x99 values, x66 and x94, so it must be computed before any of them.
		this.context.x147 = this.context.x0 & (~this.context.x30);
		this.context.x144 = this.context.x62 & this.context.x147;
		this.context.x66 = this.context.x54 & (~this.context.x144);
		this.context.x66 = this.context.x64 ^ this.context.x66;
		this.context.x66 = this.context.x38 | this.context.x66;
		this.context.x66 = this.context.x111 ^ this.context.x66;
		this.context.x144 = this.context.x54 & this.context.x144;
		this.context.x144 = this.context.x99 ^ this.context.x144;
		this.context.x99 = this.context.x62 & this.context.x147;
		this.context.x99 = this.context.x97 ^ this.context.x99;
		this.context.x141 = this.context.x99 ^ this.context.x141;
		this.context.x141 = this.context.x38 | this.context.x141;
		this.context.x99 = this.context.x62 & this.context.x147;
		// (x62 & x147) ^ x147 equals x147 & ~x62. With x147=1 and x62=1 it gives 0, and with
		// x147=1 and x62=0 it gives 1. The result is masked by x54 and XORed with x18. It then
		// enters the x130 chain, which is masked by x46 and XORed with x66 before it updates x121.
		this.context.x99 = this.context.x147 ^ this.context.x99;
		this.context.x99 = this.context.x54 & this.context.x99;
		this.context.x99 = this.context.x18 ^ this.context.x99;
		this.context.x130 = this.context.x99 ^ this.context.x130;
		this.context.x130 = this.context.x46 & this.context.x130;
		this.context.x130 = this.context.x66 ^ this.context.x130;
		// x121 is updated once here and then read many times as a mask, from the x161 and x76
		// updates right after it down to the x51 block. In the next three statements, x161 and x76
		// take their incoming values, and x130 becomes x121 | x157 with x157 still at its incoming
		// value. All three must therefore follow the x121 update.
		this.context.x121 = this.context.x130 ^ this.context.x121;
		this.context.x161 = this.context.x121 | this.context.x161;
		this.context.x76 = this.context.x76 & (~this.context.x121);
		this.context.x130 = this.context.x121 | this.context.x157;
		this.context.x66 = this.context.x54 & this.context.x147;
		this.context.x66 = this.context.x153 ^ this.context.x66;
		this.context.x66 = this.context.x66 & (~this.context.x38);
		this.context.x66 = this.context.x144 ^ this.context.x66;
		this.context.x66 = this.context.x46 & (~this.context.x66);
		this.context.x66 = this.context.x116 ^ this.context.x66;
		// x9 is updated here, and the block that follows derives its masks from x9, x134, x115 and
		// x89. x66 is used twice with different meanings: first as x9 & x134, and after the x137
		// update as x9 & ~x134. The same value, x66 & ~x115, is written into both x116 and x144,
		// and each copy is later combined with different operands.
		this.context.x9 = this.context.x66 ^ this.context.x9;
		this.context.x66 = this.context.x9 & this.context.x134;
		this.context.x116 = this.context.x66 & (~this.context.x115);
		this.context.x144 = this.context.x66 & (~this.context.x115);
		this.context.x137 = this.context.x66 ^ this.context.x137;
		this.context.x66 = this.context.x9 & (~this.context.x134);
		this.context.x153 = this.context.x66 & (~this.context.x115);
		// (x66 & ~x115) ^ x66 equals x66 & x115. With x66=1 and x115=1 the first term is 0 and the
		// result is 1; with x115=0 the two terms cancel to 0.
		this.context.x153 = this.context.x66 ^ this.context.x153;
		this.context.x99 = this.context.x66 ^ this.context.x115;
		this.context.x18 = this.context.x89 & (~this.context.x99);
		this.context.x97 = this.context.x89 & this.context.x99;
		this.context.x97 = this.context.x137 ^ this.context.x97;
		this.context.x66 = this.context.x66 & this.context.x89;
		this.context.x66 = this.context.x153 ^ this.context.x66;
		this.context.x153 = this.context.x134 ^ this.context.x9;
		this.context.x137 = this.context.x153 & (~this.context.x89);
		this.context.x151 = this.context.x153 ^ this.context.x151;
		this.context.x111 = this.context.x89 & this.context.x151;
		this.context.x64 = this.context.x89 & (~this.context.x151);
		this.context.x64 = this.context.x9 ^ this.context.x64;
		this.context.x74 = this.context.x134 | this.context.x9;
		// x74 is x134 | x9, so x74 & ~x9 reduces to x134 & ~x9. x164 is then XORed with its
		// incoming value. The masks by x89 that follow all see the same x89, since x89 is never
		// assigned in this method.
		this.context.x124 = this.context.x74 & (~this.context.x9);
		this.context.x143 = this.context.x89 | this.context.x124;
		this.context.x143 = this.context.x99 ^ this.context.x143;
		this.context.x164 = this.context.x124 ^ this.context.x164;
		this.context.x124 = this.context.x164 & this.context.x89;
		this.context.x124 = this.context.x9 ^ this.context.x124;
		this.context.x164 = this.context.x164 & this.context.x89;
		this.context.x116 = this.context.x74 ^ this.context.x116;
		this.context.x164 = this.context.x116 ^ this.context.x164;
		this.context.x86 = this.context.x74 ^ this.context.x86;
		this.context.x86 = this.context.x86 & (~this.context.x89);
		this.context.x116 = this.context.x9 & (~this.context.x115);
		this.context.x116 = this.context.x134 ^ this.context.x116;
		this.context.x116 = this.context.x116 & (~this.context.x89);
		this.context.x116 = this.context.x151 ^ this.context.x116;
		this.context.x151 = this.context.x134 & (~this.context.x9);
		this.context.x144 = this.context.x151 ^ this.context.x144;
		this.context.x18 = this.context.x144 ^ this.context.x18;
		this.context.x144 = this.context.x151 & (~this.context.x115);
		this.context.x144 = this.context.x74 ^ this.context.x144;
		this.context.x111 = this.context.x144 ^ this.context.x111;
		this.context.x137 = this.context.x144 ^ this.context.x137;
		this.context.x151 = this.context.x151 & (~this.context.x115);
		this.context.x151 = this.context.x9 ^ this.context.x151;
		this.context.x158 = this.context.x151 ^ this.context.x158;
		this.context.x151 = this.context.x9 ^ this.context.x115;
		this.context.x151 = this.context.x89 | this.context.x151;
		this.context.x151 = this.context.x153 ^ this.context.x151;
		// x94 still holds x62 & ~x152 from near the top, because nothing has written to it in
		// between. Here it is XORed with x147, masked by x54 and XORed with x96, and the result
		// goes into x67. Right after that, x94 is reused for an unrelated chain over x126, x30,
		// x38 and x6.
		this.context.x94 = this.context.x147 ^ this.context.x94;
		this.context.x94 = this.context.x54 & this.context.x94;
		this.context.x94 = this.context.x96 ^ this.context.x94;
		this.context.x67 = this.context.x94 ^ this.context.x67;
		this.context.x94 = this.context.x126 ^ this.context.x30;
		this.context.x94 = this.context.x94 & (~this.context.x38);
		this.context.x94 = this.context.x126 ^ this.context.x94;
		this.context.x94 = this.context.x6 | this.context.x94;
		// x126 = x60 & ~x30 overwrites x126 only after its incoming value was read in the
		// statements just above. The new value is XORed into the incoming x65 and seeds the chain
		// that ends in x96.
		this.context.x126 = this.context.x60 & (~this.context.x30);
		this.context.x65 = this.context.x126 ^ this.context.x65;
		this.context.x65 = this.context.x6 | this.context.x65;
		this.context.x96 = this.context.x126 & this.context.x38;
		this.context.x96 = this.context.x163 ^ this.context.x96;
		this.context.x96 = this.context.x6 | this.context.x96;
		this.context.x96 = this.context.x126 ^ this.context.x96;
		this.context.x96 = this.context.x14 & this.context.x96;
		this.context.x96 = this.context.x139 ^ this.context.x96;
		// x96 gets its final value for this call through an xor with x33, which still holds its
		// incoming value here; x33 is reassigned only much later. Roughly the next sixty
		// statements use this x96 as a mask or operand, together with x41, x57 and x3, none of
		// which this method assigns.
		this.context.x96 = this.context.x96 ^ this.context.x33;
		this.context.x164 = this.context.x164 & (~this.context.x96);
		this.context.x164 = this.context.x137 ^ this.context.x164;
		this.context.x137 = this.context.x96 & (~this.context.x41);
		this.context.x139 = this.context.x57 & this.context.x137;
		this.context.x137 = this.context.x137 ^ this.context.x57;
		this.context.x13 = this.context.x137 ^ this.context.x13;
		this.context.x158 = this.context.x158 | this.context.x96;
		this.context.x137 = this.context.x41 | this.context.x96;
		this.context.x126 = this.context.x57 & (~this.context.x137);
		this.context.x126 = this.context.x96 ^ this.context.x126;
		this.context.x126 = this.context.x126 & this.context.x3;
		this.context.x163 = this.context.x57 & this.context.x137;
		this.context.x147 = this.context.x57 & (~this.context.x137);
		this.context.x153 = this.context.x3 & (~this.context.x147);
		this.context.x153 = this.context.x128 ^ this.context.x153;
		// x137 currently holds x41 | x96, so x137 & ~x96 reduces to x41 & ~x96. For x41=1 and
		// x96=0 the result is 1, and wherever x96 is 1 it is 0.
		this.context.x128 = this.context.x137 & (~this.context.x96);
		this.context.x144 = this.context.x137 ^ this.context.x57;
		this.context.x74 = this.context.x3 | this.context.x144;
		this.context.x131 = this.context.x137 ^ this.context.x131;
		this.context.x126 = this.context.x131 ^ this.context.x126;
		this.context.x131 = this.context.x96 & this.context.x41;
		this.context.x99 = this.context.x3 | this.context.x131;
		this.context.x100 = this.context.x131 ^ this.context.x57;
		this.context.x100 = this.context.x100 ^ this.context.x3;
		this.context.x138 = this.context.x96 & (~this.context.x131);
		this.context.x139 = this.context.x138 ^ this.context.x139;
		this.context.x72 = this.context.x138 ^ this.context.x72;
		this.context.x72 = this.context.x3 | this.context.x72;
		this.context.x72 = this.context.x57 ^ this.context.x72;
		this.context.x150 = this.context.x138 ^ this.context.x150;
		this.context.x138 = this.context.x3 & (~this.context.x150);
		// x106 = x41 ^ x96 is consumed three times, into x163, x155 and x150, before it is itself
		// overwritten with x57 & ~x106. Those three statements must therefore come before the
		// overwrite.
		this.context.x106 = this.context.x41 ^ this.context.x96;
		this.context.x163 = this.context.x106 ^ this.context.x163;
		this.context.x163 = this.context.x3 | this.context.x163;
		this.context.x155 = this.context.x57 & this.context.x106;
		this.context.x155 = this.context.x131 ^ this.context.x155;
		this.context.x155 = this.context.x155 & (~this.context.x3);
		this.context.x155 = this.context.x150 ^ this.context.x155;
		this.context.x150 = this.context.x57 & this.context.x106;
		this.context.x150 = this.context.x128 ^ this.context.x150;
		this.context.x150 = this.context.x3 & (~this.context.x150);
		this.context.x106 = this.context.x57 & (~this.context.x106);
		this.context.x106 = this.context.x137 ^ this.context.x106;
		this.context.x106 = this.context.x3 | this.context.x106;
		this.context.x106 = this.context.x147 ^ this.context.x106;
		// x79 is updated with x96 and then XORed into x163 and into the incoming x127. x127
		// carries that value until it is combined with an or-mask from x49 further down. x79 is
		// later reused as a temporary over x50 and x4.
		this.context.x79 = this.context.x96 ^ this.context.x79;
		this.context.x163 = this.context.x79 ^ this.context.x163;
		this.context.x127 = this.context.x79 ^ this.context.x127;
		this.context.x124 = this.context.x96 | this.context.x124;
		this.context.x124 = this.context.x66 ^ this.context.x124;
		this.context.x66 = this.context.x3 & (~this.context.x96);
		this.context.x66 = this.context.x139 ^ this.context.x66;
		this.context.x18 = this.context.x18 & (~this.context.x96);
		this.context.x18 = this.context.x97 ^ this.context.x18;
		this.context.x64 = this.context.x64 & (~this.context.x96);
		this.context.x64 = this.context.x151 ^ this.context.x64;
		this.context.x151 = this.context.x57 & (~this.context.x96);
		// (x57 & ~x96) ^ x96 equals x57 | x96, because the first term is always 0 where x96 is 1.
		// With x57=1 and x96=0 it gives 1, and with x57=0 and x96=0 it gives 0. This union is
		// XORed into x150 and then or-ed with x3, and it is masked by x49 once x49 is known.
		this.context.x151 = this.context.x96 ^ this.context.x151;
		this.context.x150 = this.context.x151 ^ this.context.x150;
		this.context.x151 = this.context.x3 | this.context.x151;
		this.context.x111 = this.context.x111 & (~this.context.x96);
		this.context.x111 = this.context.x116 ^ this.context.x111;
		this.context.x86 = this.context.x96 | this.context.x86;
		this.context.x86 = this.context.x143 ^ this.context.x86;
		// x75 and x108 enter here with their incoming values. x75 is read once and then rewritten
		// as x75 & ~x30. x108, read here and earlier, keeps its incoming value until a later chain
		// also turns it into x108 & ~x30.
		this.context.x143 = this.context.x75 & (~this.context.x30);
		this.context.x143 = this.context.x59 ^ this.context.x143;
		this.context.x59 = this.context.x143 & this.context.x38;
		this.context.x71 = this.context.x143 ^ this.context.x71;
		this.context.x143 = this.context.x108 & (~this.context.x30);
		this.context.x143 = this.context.x160 ^ this.context.x143;
		this.context.x59 = this.context.x143 ^ this.context.x59;
		this.context.x59 = this.context.x6 | this.context.x59;
		this.context.x75 = this.context.x75 & (~this.context.x30);
		this.context.x75 = this.context.x108 ^ this.context.x75;
		this.context.x75 = this.context.x75 & this.context.x38;
		this.context.x160 = this.context.x30 ^ this.context.x62;
		this.context.x162 = this.context.x160 ^ this.context.x162;
		this.context.x141 = this.context.x162 ^ this.context.x141;
		this.context.x87 = this.context.x160 ^ this.context.x87;
		this.context.x114 = this.context.x87 ^ this.context.x114;
		this.context.x114 = this.context.x46 & (~this.context.x114);
		this.context.x114 = this.context.x67 ^ this.context.x114;
		this.context.x11 = this.context.x114 ^ this.context.x11;
		// x30 | x60 is computed three separate times: into x114 here, into x75 a few statements
		// on, and again into x75 later. Each time it comes from the same x30 and x60, which do not
		// change until x30 is updated from x164 and x60 from x116.
		this.context.x114 = this.context.x30 | this.context.x60;
		this.context.x114 = this.context.x92 ^ this.context.x114;
		this.context.x69 = this.context.x114 ^ this.context.x69;
		this.context.x75 = this.context.x114 ^ this.context.x75;
		this.context.x59 = this.context.x75 ^ this.context.x59;
		this.context.x75 = this.context.x30 | this.context.x60;
		this.context.x75 = this.context.x22 ^ this.context.x75;
		this.context.x75 = this.context.x75 & (~this.context.x38);
		this.context.x75 = this.context.x6 | this.context.x75;
		this.context.x75 = this.context.x69 ^ this.context.x75;
		this.context.x75 = this.context.x14 & (~this.context.x75);
		this.context.x69 = this.context.x30 | this.context.x108;
		this.context.x69 = this.context.x38 & this.context.x69;
		this.context.x69 = this.context.x143 ^ this.context.x69;
		this.context.x94 = this.context.x69 ^ this.context.x94;
		this.context.x78 = this.context.x94 ^ this.context.x78;
		// x29 is updated from x78, and x78 is immediately reused as x45 ^ x29. x95, x73, x113,
		// x145 and x107 then enter with their incoming values and are combined with the new x29.
		this.context.x29 = this.context.x78 ^ this.context.x29;
		this.context.x78 = this.context.x45 ^ this.context.x29;
		this.context.x95 = this.context.x29 | this.context.x95;
		this.context.x95 = this.context.x73 ^ this.context.x95;
		// These two statements split the new x95 by x121. x73 keeps x95 where x121 is 0, while x95
		// becomes its own complement where x121 is 1 and 0 elsewhere. With x95=1 and x121=1 both
		// results are 0; with x95=0 and x121=1 only x95 is 1. x73 must be computed first, because
		// the second statement overwrites its operand. x145 and x85 are split by x121 in the same
		// way.
		this.context.x73 = this.context.x95 & (~this.context.x121);
		this.context.x95 = this.context.x121 & (~this.context.x95);
		this.context.x113 = this.context.x113 & (~this.context.x29);
		this.context.x113 = this.context.x110 ^ this.context.x113;
		this.context.x73 = this.context.x113 ^ this.context.x73;
		this.context.x34 = this.context.x73 ^ this.context.x34;
		this.context.x95 = this.context.x113 ^ this.context.x95;
		this.context.x149 = this.context.x95 ^ this.context.x149;
		this.context.x145 = this.context.x145 & (~this.context.x29);
		this.context.x145 = this.context.x85 ^ this.context.x145;
		this.context.x85 = this.context.x145 & (~this.context.x121);
		this.context.x145 = this.context.x121 & (~this.context.x145);
		// x95 is x45 & ~x29. The x143 built a few statements on as (x29 | x45) & ~x29 reduces to
		// the same value, since the or adds only bits that the and-not then clears. Both copies
		// are read later with different partners.
		this.context.x95 = this.context.x45 & (~this.context.x29);
		this.context.x113 = this.context.x95 & (~this.context.x37);
		this.context.x73 = this.context.x95 & (~this.context.x37);
		this.context.x110 = this.context.x45 & this.context.x29;
		this.context.x94 = this.context.x29 & (~this.context.x110);
		this.context.x69 = this.context.x37 | this.context.x94;
		this.context.x143 = this.context.x29 | this.context.x45;
		this.context.x143 = this.context.x143 & (~this.context.x29);
		this.context.x107 = this.context.x29 | this.context.x107;
		this.context.x107 = this.context.x120 ^ this.context.x107;
		this.context.x85 = this.context.x107 ^ this.context.x85;
		// x62 is updated here, after every block above that used it as a mask, so those statements
		// saw its incoming value. x52 is updated right after and is read again only where x152 is
		// built from x60 and x6.
		this.context.x62 = this.context.x85 ^ this.context.x62;
		this.context.x145 = this.context.x107 ^ this.context.x145;
		this.context.x52 = this.context.x145 ^ this.context.x52;
		this.context.x145 = this.context.x29 & (~this.context.x45);
		this.context.x122 = this.context.x30 ^ this.context.x122;
		this.context.x68 = this.context.x122 ^ this.context.x68;
		this.context.x68 = this.context.x68 & (~this.context.x38);
		this.context.x68 = this.context.x152 ^ this.context.x68;
		this.context.x68 = this.context.x46 & this.context.x68;
		this.context.x68 = this.context.x141 ^ this.context.x68;
		// x61 is updated here, and the following block builds masks from x61, x15, x31, x23, x7
		// and x39. None of x15, x31, x23 or x7 is assigned in this method. x15 & ~x61 and x15 &
		// x61 are each computed several times into different names, and each copy is then combined
		// with different operands.
		this.context.x61 = this.context.x68 ^ this.context.x61;
		this.context.x68 = this.context.x31 | this.context.x61;
		this.context.x141 = this.context.x15 & (~this.context.x61);
		this.context.x152 = this.context.x15 & (~this.context.x61);
		this.context.x122 = this.context.x15 & this.context.x61;
		this.context.x122 = this.context.x31 & (~this.context.x122);
		this.context.x133 = this.context.x61 ^ this.context.x133;
		this.context.x107 = this.context.x61 & (~this.context.x23);
		this.context.x85 = this.context.x15 & this.context.x107;
		this.context.x120 = this.context.x61 & (~this.context.x107);
		this.context.x114 = this.context.x31 & (~this.context.x120);
		this.context.x92 = this.context.x15 & (~this.context.x107);
		this.context.x92 = this.context.x107 ^ this.context.x92;
		this.context.x67 = this.context.x61 & this.context.x23;
		this.context.x87 = this.context.x67 ^ this.context.x15;
		this.context.x68 = this.context.x87 ^ this.context.x68;
		this.context.x87 = this.context.x87 & this.context.x31;
		this.context.x160 = this.context.x15 & this.context.x61;
		this.context.x162 = this.context.x15 & (~this.context.x61);
		this.context.x162 = this.context.x162 & this.context.x31;
		this.context.x162 = this.context.x140 ^ this.context.x162;
		this.context.x162 = this.context.x7 & (~this.context.x162);
		this.context.x140 = this.context.x15 & (~this.context.x61);
		this.context.x140 = this.context.x107 ^ this.context.x140;
		this.context.x107 = this.context.x15 & this.context.x61;
		this.context.x107 = this.context.x67 ^ this.context.x107;
		this.context.x116 = this.context.x107 & this.context.x31;
		this.context.x97 = this.context.x107 & (~this.context.x31);
		// (x107 & ~x31) ^ x107 equals x107 & x31, the same value just stored in x116. The two
		// copies then diverge: x97 is masked by x7 and or-ed with x39, while x116 is combined with
		// x141.
		this.context.x97 = this.context.x107 ^ this.context.x97;
		this.context.x97 = this.context.x7 & this.context.x97;
		this.context.x97 = this.context.x39 | this.context.x97;
		this.context.x107 = this.context.x15 & this.context.x61;
		this.context.x139 = this.context.x15 & (~this.context.x61);
		this.context.x139 = this.context.x67 ^ this.context.x139;
		this.context.x139 = this.context.x139 & this.context.x31;
		this.context.x139 = this.context.x133 ^ this.context.x139;
		this.context.x139 = this.context.x7 & this.context.x139;
		// x133 first holds x23 ^ x61 and is consumed by x107, x67, x141 and x87 before it is
		// replaced by x23 & ~x61. Later statements that read x133 see only the second value.
		this.context.x133 = this.context.x23 ^ this.context.x61;
		this.context.x107 = this.context.x133 ^ this.context.x107;
		this.context.x107 = this.context.x107 & (~this.context.x31);
		this.context.x107 = this.context.x140 ^ this.context.x107;
		this.context.x67 = this.context.x15 & (~this.context.x133);
		this.context.x67 = this.context.x67 & this.context.x31;
		this.context.x141 = this.context.x133 ^ this.context.x141;
		this.context.x116 = this.context.x141 ^ this.context.x116;
		this.context.x116 = this.context.x7 & this.context.x116;
		this.context.x116 = this.context.x68 ^ this.context.x116;
		this.context.x87 = this.context.x133 ^ this.context.x87;
		this.context.x136 = this.context.x87 ^ this.context.x136;
		this.context.x87 = this.context.x61 & (~this.context.x110);
		this.context.x133 = this.context.x23 & (~this.context.x61);
		this.context.x68 = this.context.x31 & (~this.context.x133);
		this.context.x68 = this.context.x140 ^ this.context.x68;
		this.context.x68 = this.context.x7 & this.context.x68;
		this.context.x152 = this.context.x133 ^ this.context.x152;
		this.context.x140 = this.context.x31 & (~this.context.x152);
		this.context.x140 = this.context.x120 ^ this.context.x140;
		this.context.x68 = this.context.x140 ^ this.context.x68;
		this.context.x68 = this.context.x68 & (~this.context.x39);
		this.context.x68 = this.context.x116 ^ this.context.x68;
		this.context.x50 = this.context.x68 ^ this.context.x50;
		this.context.x152 = this.context.x31 & (~this.context.x152);
		this.context.x152 = this.context.x92 ^ this.context.x152;
		this.context.x162 = this.context.x152 ^ this.context.x162;
		this.context.x152 = this.context.x133 | this.context.x61;
		this.context.x160 = this.context.x152 ^ this.context.x160;
		this.context.x122 = this.context.x160 ^ this.context.x122;
		this.context.x122 = this.context.x7 & this.context.x122;
		this.context.x122 = this.context.x114 ^ this.context.x122;
		this.context.x122 = this.context.x122 | this.context.x39;
		this.context.x122 = this.context.x136 ^ this.context.x122;
		// x122 is finished here by an xor with x28, which this method only ever reads. This x122
		// is used later as a mask together with x60 and x6.
		this.context.x122 = this.context.x122 ^ this.context.x28;
		this.context.x85 = this.context.x152 ^ this.context.x85;
		this.context.x67 = this.context.x85 ^ this.context.x67;
		this.context.x139 = this.context.x67 ^ this.context.x139;
		this.context.x139 = this.context.x139 & (~this.context.x39);
		this.context.x139 = this.context.x162 ^ this.context.x139;
		this.context.x54 = this.context.x139 ^ this.context.x54;
		this.context.x139 = this.context.x15 & this.context.x133;
		// (x15 & x133) ^ x133 equals x133 & ~x15. With x133=1 and x15=0 it gives 1, and with x15=1
		// it gives 0. The chain ends by updating x32, which is read again only together with x16
		// and x0 further down.
		this.context.x139 = this.context.x133 ^ this.context.x139;
		this.context.x139 = this.context.x7 & (~this.context.x139);
		this.context.x139 = this.context.x107 ^ this.context.x139;
		this.context.x97 = this.context.x139 ^ this.context.x97;
		this.context.x32 = this.context.x97 ^ this.context.x32;
		// This is the first write to x108 in the method, so all the earlier reads of x108 saw its
		// incoming value. The result is masked by x38, or-ed with x6 and XORed with x71, and then
		// goes into x75 before x55 is updated.
		this.context.x108 = this.context.x108 & (~this.context.x30);
		this.context.x108 = this.context.x60 ^ this.context.x108;
		this.context.x108 = this.context.x108 & this.context.x38;
		this.context.x108 = this.context.x6 | this.context.x108;
		this.context.x108 = this.context.x71 ^ this.context.x108;
		this.context.x75 = this.context.x108 ^ this.context.x75;
		// x55 is updated here. In the next two statements x48 and x91 are each combined with their
		// incoming values, x48 as x48 & ~x55 and x91 as x55 & ~x91. Both keep these values until
		// x48 is XORed with x98 and x91 with x123 further down.
		this.context.x55 = this.context.x75 ^ this.context.x55;
		this.context.x48 = this.context.x48 & (~this.context.x55);
		this.context.x91 = this.context.x55 & (~this.context.x91);
		this.context.x75 = this.context.x30 | this.context.x60;
		this.context.x75 = this.context.x38 & (~this.context.x75);
		this.context.x65 = this.context.x75 ^ this.context.x65;
		this.context.x65 = this.context.x14 & this.context.x65;
		this.context.x65 = this.context.x59 ^ this.context.x65;
		// x51 is updated and XORed into x142, and the block that follows masks x51 by x5, x27 and
		// x121. x75 is first x51 & ~x5 and later x5 & ~x51, so each read of x75 gets whichever of
		// the two was assigned last. x5 and x27 are never assigned here.
		this.context.x51 = this.context.x65 ^ this.context.x51;
		this.context.x142 = this.context.x51 ^ this.context.x142;
		this.context.x65 = this.context.x5 | this.context.x51;
		this.context.x59 = this.context.x27 | this.context.x65;
		this.context.x59 = this.context.x121 | this.context.x59;
		this.context.x65 = this.context.x27 | this.context.x65;
		this.context.x75 = this.context.x51 & (~this.context.x5);
		this.context.x108 = this.context.x75 & (~this.context.x27);
		this.context.x71 = this.context.x75 & (~this.context.x121);
		this.context.x97 = this.context.x75 ^ this.context.x27;
		this.context.x97 = this.context.x97 ^ this.context.x121;
		this.context.x139 = this.context.x51 & (~this.context.x75);
		this.context.x107 = this.context.x121 | this.context.x139;
		this.context.x107 = this.context.x51 ^ this.context.x107;
		this.context.x133 = this.context.x139 ^ this.context.x27;
		this.context.x133 = this.context.x133 & (~this.context.x121);
		this.context.x133 = this.context.x157 ^ this.context.x133;
		this.context.x65 = this.context.x139 ^ this.context.x65;
		this.context.x65 = this.context.x65 & (~this.context.x121);
		this.context.x65 = this.context.x51 ^ this.context.x65;
		this.context.x139 = this.context.x75 & (~this.context.x27);
		this.context.x157 = this.context.x27 | this.context.x75;
		this.context.x76 = this.context.x157 ^ this.context.x76;
		this.context.x157 = this.context.x51 & (~this.context.x27);
		this.context.x162 = this.context.x51 & this.context.x5;
		this.context.x67 = this.context.x5 ^ this.context.x51;
		this.context.x85 = this.context.x67 & (~this.context.x27);
		this.context.x85 = this.context.x162 ^ this.context.x85;
		this.context.x161 = this.context.x85 ^ this.context.x161;
		this.context.x85 = this.context.x67 & (~this.context.x27);
		this.context.x85 = this.context.x75 ^ this.context.x85;
		this.context.x157 = this.context.x67 ^ this.context.x157;
		this.context.x157 = this.context.x121 | this.context.x157;
		this.context.x75 = this.context.x5 & (~this.context.x51);
		this.context.x162 = this.context.x27 | this.context.x75;
		this.context.x162 = this.context.x67 ^ this.context.x162;
		this.context.x157 = this.context.x162 ^ this.context.x157;
		this.context.x162 = this.context.x27 | this.context.x75;
		this.context.x162 = this.context.x5 ^ this.context.x162;
		this.context.x152 = this.context.x121 | this.context.x162;
		this.context.x71 = this.context.x162 ^ this.context.x71;
		// x75 here is x5 & ~x51, so x75 | x51 reduces to x5 | x51. x162 & ~x27 is then recomputed
		// into x136 three times, because x136 changes between uses. The first copy goes into x130
		// and x59, the second is XORed with x51 and goes into x152, and the third ends up as the
		// new x136.
		this.context.x162 = this.context.x75 | this.context.x51;
		this.context.x136 = this.context.x162 & (~this.context.x27);
		this.context.x130 = this.context.x136 ^ this.context.x130;
		this.context.x59 = this.context.x136 ^ this.context.x59;
		this.context.x136 = this.context.x162 & (~this.context.x27);
		this.context.x136 = this.context.x51 ^ this.context.x136;
		this.context.x152 = this.context.x136 ^ this.context.x152;
		this.context.x136 = this.context.x162 & (~this.context.x27);
		this.context.x136 = this.context.x67 ^ this.context.x136;
		this.context.x136 = this.context.x121 | this.context.x136;
		this.context.x139 = this.context.x162 ^ this.context.x139;
		this.context.x136 = this.context.x139 ^ this.context.x136;
		this.context.x139 = this.context.x75 & (~this.context.x27);
		this.context.x139 = this.context.x67 ^ this.context.x139;
		this.context.x139 = this.context.x121 | this.context.x139;
		this.context.x139 = this.context.x142 ^ this.context.x139;
		this.context.x108 = this.context.x75 ^ this.context.x108;
		this.context.x108 = this.context.x108 ^ this.context.x121;
		// x1 and x25 start from their incoming values here. x1 becomes x17 & ~x1, and x25 becomes
		// x1 & ~x25 using that new x1. Both reads of the incoming x33, here and in the earlier x96
		// chain, come before x33 is reassigned below.
		this.context.x1 = this.context.x17 & (~this.context.x1);
		this.context.x25 = this.context.x1 & (~this.context.x25);
		this.context.x25 = this.context.x33 & (~this.context.x25);
		this.context.x80 = this.context.x25 ^ this.context.x80;
		this.context.x80 = this.context.x80 | this.context.x63;
		this.context.x80 = this.context.x103 ^ this.context.x80;
		// x12 is updated twice in this method, here from x80 and later from x124. The statements
		// in between use this first result as a mask. The x91 built from x12 and x4 after both
		// updates sees both of them.
		this.context.x12 = this.context.x80 ^ this.context.x12;
		this.context.x80 = this.context.x12 & (~this.context.x101);
		this.context.x80 = this.context.x80 & (~this.context.x36);
		this.context.x103 = this.context.x12 & this.context.x4;
		this.context.x103 = this.context.x20 ^ this.context.x103;
		this.context.x25 = this.context.x4 ^ this.context.x12;
		this.context.x33 = this.context.x12 & (~this.context.x112);
		// (x12 & ~x112) ^ x112 equals x12 | x112, because the terms never share a set bit: x12=1
		// with x112=0 gives 1, and x12=0 with x112=1 gives 1. x112 is read here with its incoming
		// value and is reassigned only once x33 is rebuilt from x31 and x63.
		this.context.x33 = this.context.x112 ^ this.context.x33;
		this.context.x33 = this.context.x33 | this.context.x36;
		this.context.x1 = this.context.x12 & this.context.x4;
		this.context.x1 = this.context.x70 ^ this.context.x1;
		this.context.x70 = this.context.x12 & (~this.context.x146);
		this.context.x70 = this.context.x112 ^ this.context.x70;
		this.context.x17 = this.context.x70 | this.context.x36;
		this.context.x17 = this.context.x25 ^ this.context.x17;
		this.context.x70 = this.context.x70 | this.context.x36;
		this.context.x70 = this.context.x1 ^ this.context.x70;
		this.context.x70 = this.context.x28 | this.context.x70;
		this.context.x1 = this.context.x12 & (~this.context.x20);
		this.context.x1 = this.context.x98 ^ this.context.x1;
		this.context.x33 = this.context.x1 ^ this.context.x33;
		this.context.x104 = this.context.x12 & this.context.x104;
		this.context.x104 = this.context.x36 | this.context.x104;
		this.context.x1 = this.context.x12 & (~this.context.x4);
		this.context.x1 = this.context.x146 ^ this.context.x1;
		this.context.x104 = this.context.x1 ^ this.context.x104;
		this.context.x70 = this.context.x104 ^ this.context.x70;
		this.context.x129 = this.context.x12 & (~this.context.x129);
		this.context.x129 = this.context.x101 ^ this.context.x129;
		this.context.x80 = this.context.x129 ^ this.context.x80;
		this.context.x129 = this.context.x12 & (~this.context.x146);
		this.context.x129 = this.context.x129 & (~this.context.x36);
		this.context.x129 = this.context.x103 ^ this.context.x129;
		this.context.x129 = this.context.x129 & (~this.context.x28);
		this.context.x129 = this.context.x17 ^ this.context.x129;
		this.context.x146 = this.context.x12 & this.context.x146;
		this.context.x146 = this.context.x112 ^ this.context.x146;
		this.context.x77 = this.context.x146 ^ this.context.x77;
		this.context.x77 = this.context.x28 | this.context.x77;
		this.context.x77 = this.context.x33 ^ this.context.x77;
		this.context.x33 = this.context.x58 & (~this.context.x77);
		this.context.x33 = this.context.x70 ^ this.context.x33;
		// x63 is updated here and becomes, together with x31, x39 and x55, the main operand set of
		// the next block. x33 and x101 are rebuilt from x31 and x63, and each is consumed before
		// the name is written again. x98 holds x63 ^ x31 until it is turned into x39 & ~x98.
		this.context.x63 = this.context.x33 ^ this.context.x63;
		this.context.x33 = this.context.x31 & (~this.context.x63);
		this.context.x112 = this.context.x39 & (~this.context.x33);
		this.context.x17 = this.context.x33 ^ this.context.x39;
		this.context.x17 = this.context.x17 & (~this.context.x55);
		this.context.x103 = this.context.x39 & this.context.x33;
		this.context.x103 = this.context.x103 & (~this.context.x55);
		this.context.x103 = this.context.x33 ^ this.context.x103;
		this.context.x101 = this.context.x31 & (~this.context.x33);
		this.context.x104 = this.context.x39 & (~this.context.x101);
		this.context.x104 = this.context.x101 ^ this.context.x104;
		this.context.x101 = this.context.x39 & (~this.context.x101);
		this.context.x101 = this.context.x55 | this.context.x101;
		this.context.x1 = this.context.x39 & (~this.context.x33);
		this.context.x98 = this.context.x63 ^ this.context.x31;
		this.context.x25 = this.context.x39 & this.context.x98;
		this.context.x25 = this.context.x33 ^ this.context.x25;
		this.context.x142 = this.context.x39 & this.context.x98;
		this.context.x67 = this.context.x98 ^ this.context.x39;
		this.context.x67 = this.context.x67 & (~this.context.x55);
		this.context.x112 = this.context.x98 ^ this.context.x112;
		this.context.x101 = this.context.x112 ^ this.context.x101;
		this.context.x98 = this.context.x39 & (~this.context.x98);
		this.context.x98 = this.context.x33 ^ this.context.x98;
		this.context.x48 = this.context.x98 ^ this.context.x48;
		this.context.x48 = this.context.x47 & (~this.context.x48);
		this.context.x98 = this.context.x63 & this.context.x31;
		this.context.x98 = this.context.x39 & this.context.x98;
		this.context.x98 = this.context.x31 ^ this.context.x98;
		this.context.x98 = this.context.x55 | this.context.x98;
		this.context.x33 = this.context.x39 & (~this.context.x63);
		this.context.x98 = this.context.x33 ^ this.context.x98;
		this.context.x124 = this.context.x63 & (~this.context.x124);
		this.context.x124 = this.context.x64 ^ this.context.x124;
		this.context.x12 = this.context.x124 ^ this.context.x12;
		this.context.x164 = this.context.x164 & (~this.context.x63);
		this.context.x164 = this.context.x86 ^ this.context.x164;
		// x30 receives its second and last update here, from x164. Every x30 mask above saw the
		// earlier value, while the masks built below from x30 with x60, x22, x14 and x54 see this
		// one.
		this.context.x30 = this.context.x164 ^ this.context.x30;
		this.context.x164 = this.context.x63 | this.context.x31;
		this.context.x118 = this.context.x164 ^ this.context.x118;
		this.context.x124 = this.context.x55 & (~this.context.x118);
		this.context.x124 = this.context.x104 ^ this.context.x124;
		this.context.x124 = this.context.x47 & (~this.context.x124);
		this.context.x118 = this.context.x55 | this.context.x118;
		this.context.x64 = this.context.x55 & (~this.context.x164);
		this.context.x64 = this.context.x112 ^ this.context.x64;
		this.context.x64 = this.context.x47 & this.context.x64;
		this.context.x112 = this.context.x39 & this.context.x63;
		this.context.x111 = this.context.x63 & (~this.context.x111);
		this.context.x111 = this.context.x86 ^ this.context.x111;
		// x26 is updated here and combined at once with x34, which already carries its own update
		// from x73. x114, as x26 | (x34 & ~x26), reduces to x26 | x34, the same value then stored
		// in x92. x86, x33 and x160 hold the xor, and and-not combinations of the pair for the
		// x105 block.
		this.context.x26 = this.context.x111 ^ this.context.x26;
		this.context.x111 = this.context.x50 & this.context.x26;
		this.context.x86 = this.context.x34 ^ this.context.x26;
		this.context.x33 = this.context.x34 & this.context.x26;
		this.context.x162 = this.context.x34 & (~this.context.x26);
		this.context.x114 = this.context.x26 | this.context.x162;
		this.context.x160 = this.context.x26 & (~this.context.x34);
		this.context.x92 = this.context.x26 | this.context.x34;
		this.context.x68 = this.context.x39 & (~this.context.x63);
		// (x39 & ~x63) ^ x63 equals x39 | x63. With x39=1 and x63=0 it gives 1, and with x39=0 and
		// x63=1 it also gives 1. The result is masked by ~x55 into x116 and reused later in the
		// x116 chain that updates x60.
		this.context.x68 = this.context.x63 ^ this.context.x68;
		this.context.x116 = this.context.x68 & (~this.context.x55);
		this.context.x158 = this.context.x63 & this.context.x158;
		this.context.x158 = this.context.x18 ^ this.context.x158;
		this.context.x40 = this.context.x158 ^ this.context.x40;
		this.context.x123 = this.context.x63 ^ this.context.x123;
		this.context.x91 = this.context.x123 ^ this.context.x91;
		this.context.x67 = this.context.x123 ^ this.context.x67;
		this.context.x67 = this.context.x47 & this.context.x67;
		this.context.x67 = this.context.x91 ^ this.context.x67;
		this.context.x91 = this.context.x63 & (~this.context.x31);
		this.context.x142 = this.context.x91 ^ this.context.x142;
		this.context.x17 = this.context.x142 ^ this.context.x17;
		this.context.x48 = this.context.x17 ^ this.context.x48;
		this.context.x125 = this.context.x91 ^ this.context.x125;
		this.context.x125 = this.context.x125 & (~this.context.x55);
		this.context.x125 = this.context.x25 ^ this.context.x125;
		this.context.x125 = this.context.x47 & this.context.x125;
		this.context.x125 = this.context.x103 ^ this.context.x125;
		this.context.x125 = this.context.x89 | this.context.x125;
		this.context.x112 = this.context.x91 ^ this.context.x112;
		this.context.x112 = this.context.x47 & (~this.context.x112);
		this.context.x112 = this.context.x101 ^ this.context.x112;
		this.context.x125 = this.context.x112 ^ this.context.x125;
		// x8 gets its only update here. It is read again only when x138 is masked by it, after x0
		// is updated.
		this.context.x8 = this.context.x125 ^ this.context.x8;
		this.context.x125 = this.context.x39 & this.context.x91;
		// (x39 & x91) ^ x91 equals x91 & ~x39. With x91=1 and x39=1 it gives 0, and with x91=1 and
		// x39=0 it gives 1.
		this.context.x125 = this.context.x91 ^ this.context.x125;
		this.context.x125 = this.context.x125 & (~this.context.x55);
		this.context.x125 = this.context.x164 ^ this.context.x125;
		this.context.x124 = this.context.x125 ^ this.context.x124;
		this.context.x124 = this.context.x124 & (~this.context.x89);
		this.context.x124 = this.context.x48 ^ this.context.x124;
		this.context.x124 = this.context.x124 ^ this.context.x58;
		this.context.x1 = this.context.x91 ^ this.context.x1;
		this.context.x116 = this.context.x1 ^ this.context.x116;
		this.context.x64 = this.context.x116 ^ this.context.x64;
		this.context.x91 = this.context.x31 | this.context.x91;
		this.context.x116 = this.context.x91 ^ this.context.x39;
		this.context.x116 = this.context.x116 & (~this.context.x55);
		this.context.x116 = this.context.x68 ^ this.context.x116;
		this.context.x116 = this.context.x47 & (~this.context.x116);
		this.context.x116 = this.context.x98 ^ this.context.x116;
		this.context.x116 = this.context.x89 | this.context.x116;
		this.context.x116 = this.context.x67 ^ this.context.x116;
		// x60 receives its only update here, so every earlier mask built from x60 used its
		// incoming value. After it, x116 as (x30 | x60) ^ x60 reduces to x30 & ~x60. x67, x68 and
		// x48 each take the same x60 & ~x30 before being combined with different operands.
		this.context.x60 = this.context.x116 ^ this.context.x60;
		this.context.x116 = this.context.x30 | this.context.x60;
		this.context.x116 = this.context.x60 ^ this.context.x116;
		this.context.x67 = this.context.x60 & (~this.context.x30);
		this.context.x98 = this.context.x60 & (~this.context.x122);
		this.context.x68 = this.context.x60 & (~this.context.x30);
		this.context.x1 = this.context.x30 | this.context.x60;
		this.context.x48 = this.context.x60 & (~this.context.x30);
		this.context.x91 = this.context.x39 & this.context.x91;
		this.context.x91 = this.context.x164 ^ this.context.x91;
		this.context.x118 = this.context.x91 ^ this.context.x118;
		this.context.x118 = this.context.x47 & this.context.x118;
		this.context.x91 = this.context.x55 | this.context.x91;
		this.context.x91 = this.context.x104 ^ this.context.x91;
		this.context.x118 = this.context.x91 ^ this.context.x118;
		this.context.x118 = this.context.x118 & (~this.context.x89);
		this.context.x118 = this.context.x64 ^ this.context.x118;
		// x10 is updated here. Its earlier read, where it masked x96 near the top, used the
		// incoming value, while the x105 block below masks by this new one.
		this.context.x10 = this.context.x118 ^ this.context.x10;
		this.context.x77 = this.context.x77 & (~this.context.x58);
		this.context.x77 = this.context.x70 ^ this.context.x77;
		// x53 is updated from x77 and becomes, together with x29, x45, x37, x61 and x7, the input
		// to the next block. x37 is never assigned in this method.
		this.context.x53 = this.context.x77 ^ this.context.x53;
		this.context.x77 = this.context.x29 ^ this.context.x53;
		this.context.x77 = this.context.x77 & (~this.context.x37);
		this.context.x70 = this.context.x53 & this.context.x110;
		this.context.x70 = this.context.x70 & (~this.context.x37);
		this.context.x118 = this.context.x53 & this.context.x145;
		this.context.x118 = this.context.x78 ^ this.context.x118;
		this.context.x118 = this.context.x118 & (~this.context.x37);
		this.context.x64 = this.context.x53 & this.context.x78;
		this.context.x64 = this.context.x78 ^ this.context.x64;
		this.context.x91 = this.context.x53 & (~this.context.x29);
		this.context.x91 = this.context.x91 & this.context.x37;
		this.context.x104 = this.context.x53 & (~this.context.x45);
		this.context.x113 = this.context.x104 ^ this.context.x113;
		this.context.x113 = this.context.x61 & this.context.x113;
		this.context.x104 = this.context.x53 & (~this.context.x45);
		this.context.x104 = this.context.x94 ^ this.context.x104;
		this.context.x118 = this.context.x104 ^ this.context.x118;
		this.context.x113 = this.context.x118 ^ this.context.x113;
		this.context.x113 = this.context.x113 | this.context.x7;
		this.context.x118 = this.context.x95 ^ this.context.x53;
		this.context.x118 = this.context.x118 ^ this.context.x37;
		this.context.x104 = this.context.x53 & (~this.context.x29);
		this.context.x104 = this.context.x29 ^ this.context.x104;
		this.context.x164 = this.context.x104 & (~this.context.x37);
		this.context.x164 = this.context.x78 ^ this.context.x164;
		this.context.x104 = this.context.x37 | this.context.x104;
		this.context.x104 = this.context.x53 ^ this.context.x104;
		this.context.x104 = this.context.x61 & this.context.x104;
		this.context.x104 = this.context.x164 ^ this.context.x104;
		this.context.x113 = this.context.x104 ^ this.context.x113;
		// x2 is updated here; its only earlier read, in the x114 chain at the top, saw the old
		// value. x2 & ~x149 is taken into x113, x104 and x125. (x2 & ~x149) ^ x2 then reduces x125
		// to x2 & x149, so with x2=1 and x149=1 it is 1.
		this.context.x2 = this.context.x113 ^ this.context.x2;
		this.context.x113 = this.context.x2 & (~this.context.x149);
		this.context.x104 = this.context.x2 & (~this.context.x149);
		this.context.x164 = this.context.x162 & this.context.x2;
		this.context.x164 = this.context.x10 | this.context.x164;
		this.context.x125 = this.context.x2 & (~this.context.x149);
		this.context.x125 = this.context.x2 ^ this.context.x125;
		this.context.x112 = this.context.x86 & (~this.context.x2);
		this.context.x101 = this.context.x2 & (~this.context.x160);
		this.context.x101 = this.context.x101 & (~this.context.x10);
		this.context.x103 = this.context.x53 & (~this.context.x29);
		this.context.x103 = this.context.x110 ^ this.context.x103;
		this.context.x73 = this.context.x103 ^ this.context.x73;
		this.context.x73 = this.context.x61 & this.context.x73;
		this.context.x103 = this.context.x53 & this.context.x110;
		this.context.x103 = this.context.x78 ^ this.context.x103;
		this.context.x25 = this.context.x53 & this.context.x45;
		this.context.x91 = this.context.x25 ^ this.context.x91;
		this.context.x91 = this.context.x61 & this.context.x91;
		this.context.x91 = this.context.x70 ^ this.context.x91;
		this.context.x91 = this.context.x7 | this.context.x91;
		this.context.x25 = this.context.x37 | this.context.x25;
		this.context.x25 = this.context.x64 ^ this.context.x25;
		this.context.x73 = this.context.x25 ^ this.context.x73;
		this.context.x95 = this.context.x53 & this.context.x95;
		this.context.x95 = this.context.x29 ^ this.context.x95;
		this.context.x69 = this.context.x95 ^ this.context.x69;
		this.context.x69 = this.context.x61 & (~this.context.x69);
		this.context.x145 = this.context.x145 ^ this.context.x53;
		this.context.x95 = this.context.x53 & (~this.context.x110);
		this.context.x95 = this.context.x143 ^ this.context.x95;
		this.context.x95 = this.context.x37 & (~this.context.x95);
		this.context.x95 = this.context.x103 ^ this.context.x95;
		this.context.x87 = this.context.x95 ^ this.context.x87;
		this.context.x91 = this.context.x87 ^ this.context.x91;
		// x4 is updated here; the x12 block earlier read its incoming value. The statements below
		// pair the new x4 with x26 and mask the pairs by x50 to fill many names at once.
		this.context.x4 = this.context.x91 ^ this.context.x4;
		this.context.x91 = this.context.x12 & this.context.x4;
		this.context.x87 = this.context.x4 & this.context.x26;
		this.context.x95 = this.context.x50 & this.context.x87;
		this.context.x111 = this.context.x87 ^ this.context.x111;
		this.context.x143 = this.context.x4 & (~this.context.x26);
		this.context.x25 = this.context.x4 & (~this.context.x143);
		this.context.x64 = this.context.x50 & (~this.context.x25);
		// x50 & x143 is written into x17, x142, x123 and x158, and x50 & ~x143 into x70 and
		// finally into x143 itself. That last overwrite has to come after every read of x143 as x4
		// & ~x26, including the xor into x95.
		this.context.x70 = this.context.x50 & (~this.context.x143);
		this.context.x17 = this.context.x50 & this.context.x143;
		this.context.x142 = this.context.x50 & this.context.x143;
		this.context.x123 = this.context.x50 & this.context.x143;
		this.context.x123 = this.context.x26 ^ this.context.x123;
		this.context.x95 = this.context.x143 ^ this.context.x95;
		this.context.x158 = this.context.x50 & this.context.x143;
		this.context.x143 = this.context.x50 & (~this.context.x143);
		this.context.x143 = this.context.x26 ^ this.context.x143;
		this.context.x18 = this.context.x50 & (~this.context.x4);
		// (x50 & ~x4) ^ x4 equals x50 | x4. With x50=1 and x4=0 it gives 1, and with x50=0 and
		// x4=1 it also gives 1.
		this.context.x18 = this.context.x4 ^ this.context.x18;
		this.context.x140 = this.context.x26 ^ this.context.x4;
		this.context.x70 = this.context.x140 ^ this.context.x70;
		this.context.x120 = this.context.x50 & (~this.context.x140);
		this.context.x120 = this.context.x87 ^ this.context.x120;
		this.context.x87 = this.context.x50 & this.context.x140;
		this.context.x87 = this.context.x25 ^ this.context.x87;
		this.context.x25 = this.context.x26 | this.context.x4;
		this.context.x158 = this.context.x25 ^ this.context.x158;
		this.context.x64 = this.context.x25 ^ this.context.x64;
		this.context.x141 = this.context.x50 & (~this.context.x4);
		this.context.x141 = this.context.x140 ^ this.context.x141;
		this.context.x79 = this.context.x50 & (~this.context.x4);
		this.context.x79 = this.context.x25 ^ this.context.x79;
		this.context.x25 = this.context.x26 & (~this.context.x4);
		this.context.x147 = this.context.x50 & this.context.x25;
		this.context.x142 = this.context.x25 ^ this.context.x142;
		this.context.x137 = this.context.x25 | this.context.x4;
		this.context.x128 = this.context.x50 & this.context.x137;
		this.context.x128 = this.context.x140 ^ this.context.x128;
		this.context.x131 = this.context.x50 & this.context.x137;
		this.context.x131 = this.context.x26 ^ this.context.x131;
		this.context.x154 = this.context.x53 & (~this.context.x94);
		this.context.x154 = this.context.x78 ^ this.context.x154;
		this.context.x154 = this.context.x37 | this.context.x154;
		this.context.x154 = this.context.x103 ^ this.context.x154;
		this.context.x69 = this.context.x154 ^ this.context.x69;
		this.context.x69 = this.context.x69 & (~this.context.x7);
		this.context.x69 = this.context.x73 ^ this.context.x69;
		// x16 is updated here. (x16 & ~x32) ^ x32 then reduces x69 to x16 | x32: with x16=1 and
		// x32=0 it is 1, and with both 0 it is 0. x73 and x154 hold other combinations of x16 and
		// x32, and they are masked by x0 only after x0 is updated.
		this.context.x16 = this.context.x69 ^ this.context.x16;
		this.context.x69 = this.context.x16 & (~this.context.x32);
		this.context.x69 = this.context.x32 ^ this.context.x69;
		this.context.x73 = this.context.x16 & (~this.context.x32);
		this.context.x154 = this.context.x32 ^ this.context.x16;
		this.context.x103 = this.context.x16 & this.context.x32;
		this.context.x94 = this.context.x53 & (~this.context.x94);
		this.context.x94 = this.context.x110 ^ this.context.x94;
		this.context.x77 = this.context.x94 ^ this.context.x77;
		this.context.x94 = this.context.x61 & (~this.context.x77);
		this.context.x94 = this.context.x118 ^ this.context.x94;
		this.context.x77 = this.context.x61 & this.context.x77;
		this.context.x118 = this.context.x45 ^ this.context.x53;
		this.context.x118 = this.context.x118 & (~this.context.x37);
		this.context.x118 = this.context.x145 ^ this.context.x118;
		this.context.x77 = this.context.x118 ^ this.context.x77;
		this.context.x77 = this.context.x77 & (~this.context.x7);
		this.context.x77 = this.context.x94 ^ this.context.x77;
		// x22 is updated here; its earlier read, in the x75 chain, used the incoming value. The
		// statements after it derive about a dozen combinations of x22, x60 and x30, starting with
		// x77 = x60 | x22.
		this.context.x22 = this.context.x77 ^ this.context.x22;
		this.context.x77 = this.context.x60 | this.context.x22;
		this.context.x48 = this.context.x77 ^ this.context.x48;
		this.context.x94 = this.context.x77 & (~this.context.x60);
		this.context.x94 = this.context.x30 | this.context.x94;
		this.context.x118 = this.context.x22 & this.context.x60;
		this.context.x145 = this.context.x30 | this.context.x118;
		this.context.x145 = this.context.x77 ^ this.context.x145;
		this.context.x110 = this.context.x30 | this.context.x118;
		this.context.x78 = this.context.x60 & (~this.context.x118);
		this.context.x132 = this.context.x78 ^ this.context.x30;
		this.context.x68 = this.context.x22 ^ this.context.x68;
		this.context.x82 = this.context.x22 ^ this.context.x60;
		this.context.x81 = this.context.x30 | this.context.x82;
		this.context.x81 = this.context.x118 ^ this.context.x81;
		this.context.x102 = this.context.x82 & (~this.context.x30);
		this.context.x102 = this.context.x77 ^ this.context.x102;
		// x77 becomes x22 & ~x60 only after its previous value, x60 | x22, has been used for x48,
		// x94, x145 and x102. x77 & ~x30 is then written into x56, x119 and x77 itself, and x77
		// has to be written last of the three.
		this.context.x77 = this.context.x22 & (~this.context.x60);
		this.context.x110 = this.context.x77 ^ this.context.x110;
		this.context.x56 = this.context.x77 & (~this.context.x30);
		this.context.x56 = this.context.x60 ^ this.context.x56;
		this.context.x119 = this.context.x77 & (~this.context.x30);
		this.context.x77 = this.context.x77 & (~this.context.x30);
		this.context.x77 = this.context.x82 ^ this.context.x77;
		this.context.x88 = this.context.x146 ^ this.context.x88;
		this.context.x88 = this.context.x28 | this.context.x88;
		this.context.x88 = this.context.x80 ^ this.context.x88;
		this.context.x80 = this.context.x58 & (~this.context.x88);
		this.context.x80 = this.context.x129 ^ this.context.x80;
		// x49 is updated here. The statements that follow fold it into results prepared in the x96
		// block: x138, x72, x150, x144, x74, x155, x13 and x151 each take an or or an and-not with
		// x49, and several are then masked by x134.
		this.context.x49 = this.context.x80 ^ this.context.x49;
		this.context.x138 = this.context.x49 | this.context.x138;
		this.context.x138 = this.context.x99 ^ this.context.x138;
		this.context.x138 = this.context.x134 | this.context.x138;
		this.context.x72 = this.context.x49 | this.context.x72;
		this.context.x72 = this.context.x127 ^ this.context.x72;
		this.context.x150 = this.context.x49 | this.context.x150;
		this.context.x150 = this.context.x66 ^ this.context.x150;
		this.context.x150 = this.context.x150 & (~this.context.x134);
		this.context.x144 = this.context.x144 & (~this.context.x49);
		this.context.x144 = this.context.x100 ^ this.context.x144;
		this.context.x74 = this.context.x49 | this.context.x74;
		this.context.x74 = this.context.x106 ^ this.context.x74;
		this.context.x74 = this.context.x134 | this.context.x74;
		this.context.x74 = this.context.x144 ^ this.context.x74;
		// x14 receives its only update here, so the earlier and-not masks with x14 all used its
		// incoming value.
		this.context.x14 = this.context.x74 ^ this.context.x14;
		this.context.x74 = this.context.x14 | this.context.x30;
		this.context.x144 = this.context.x1 & (~this.context.x14);
		this.context.x155 = this.context.x49 | this.context.x155;
		this.context.x155 = this.context.x163 ^ this.context.x155;
		this.context.x138 = this.context.x155 ^ this.context.x138;
		// x0 receives its only update here. x54 has already been updated from x139, so x54 & ~x0
		// is taken into x155, x163, x66, x127 and x99, and x54 & x0 into x106 and x100, all from
		// the new values.
		this.context.x0 = this.context.x138 ^ this.context.x0;
		this.context.x138 = this.context.x32 & (~this.context.x0);
		this.context.x138 = this.context.x8 & (~this.context.x138);
		this.context.x155 = this.context.x54 & (~this.context.x0);
		this.context.x163 = this.context.x54 & (~this.context.x0);
		this.context.x106 = this.context.x54 & this.context.x0;
		this.context.x100 = this.context.x54 & this.context.x0;
		this.context.x100 = this.context.x30 & (~this.context.x100);
		this.context.x66 = this.context.x54 & (~this.context.x0);
		this.context.x73 = this.context.x0 & this.context.x73;
		this.context.x154 = this.context.x154 & (~this.context.x0);
		this.context.x127 = this.context.x54 & (~this.context.x0);
		this.context.x127 = this.context.x127 & this.context.x30;
		this.context.x99 = this.context.x54 & (~this.context.x0);
		this.context.x13 = this.context.x13 & (~this.context.x49);
		this.context.x13 = this.context.x153 ^ this.context.x13;
		this.context.x13 = this.context.x134 | this.context.x13;
		this.context.x13 = this.context.x72 ^ this.context.x13;
		this.context.x36 = this.context.x13 ^ this.context.x36;
		this.context.x151 = this.context.x151 & (~this.context.x49);
		this.context.x151 = this.context.x126 ^ this.context.x151;
		this.context.x150 = this.context.x151 ^ this.context.x150;
		// x105 is updated here; its only earlier read, at the very top, used the incoming value.
		// The block below pairs x105 with x34, x26 and their combinations x86, x114, x160, x162
		// and x92, masked by x2 and x10.
		this.context.x105 = this.context.x150 ^ this.context.x105;
		this.context.x150 = this.context.x105 & this.context.x160;
		this.context.x150 = this.context.x150 & (~this.context.x2);
		this.context.x151 = this.context.x160 ^ this.context.x105;
		this.context.x151 = this.context.x2 | this.context.x151;
		this.context.x126 = this.context.x105 & this.context.x34;
		this.context.x126 = this.context.x33 ^ this.context.x126;
		this.context.x33 = this.context.x126 & (~this.context.x2);
		this.context.x13 = this.context.x105 & this.context.x114;
		this.context.x13 = this.context.x2 | this.context.x13;
		this.context.x72 = this.context.x105 & (~this.context.x92);
		this.context.x72 = this.context.x86 ^ this.context.x72;
		this.context.x112 = this.context.x72 ^ this.context.x112;
		this.context.x112 = this.context.x112 & (~this.context.x10);
		this.context.x112 = this.context.x150 ^ this.context.x112;
		this.context.x150 = this.context.x105 & (~this.context.x34);
		this.context.x150 = this.context.x86 ^ this.context.x150;
		this.context.x13 = this.context.x150 ^ this.context.x13;
		this.context.x150 = this.context.x105 & this.context.x34;
		this.context.x150 = this.context.x34 ^ this.context.x150;
		this.context.x150 = this.context.x2 | this.context.x150;
		this.context.x162 = this.context.x105 & this.context.x162;
		this.context.x151 = this.context.x162 ^ this.context.x151;
		this.context.x151 = this.context.x151 | this.context.x10;
		this.context.x162 = this.context.x105 & this.context.x34;
		this.context.x162 = this.context.x160 ^ this.context.x162;
		this.context.x162 = this.context.x162 & (~this.context.x2);
		this.context.x162 = this.context.x126 ^ this.context.x162;
		this.context.x162 = this.context.x162 & (~this.context.x10);
		this.context.x162 = this.context.x13 ^ this.context.x162;
		this.context.x13 = this.context.x2 | this.context.x105;
		this.context.x13 = this.context.x10 & this.context.x13;
		this.context.x126 = this.context.x105 & (~this.context.x86);
		this.context.x126 = this.context.x34 ^ this.context.x126;
		this.context.x153 = this.context.x2 | this.context.x126;
		this.context.x80 = this.context.x105 & (~this.context.x34);
		this.context.x80 = this.context.x2 | this.context.x80;
		this.context.x80 = this.context.x126 ^ this.context.x80;
		this.context.x92 = this.context.x105 & (~this.context.x92);
		this.context.x92 = this.context.x160 ^ this.context.x92;
		this.context.x126 = this.context.x105 & this.context.x160;
		this.context.x126 = this.context.x26 ^ this.context.x126;
		this.context.x126 = this.context.x2 | this.context.x126;
		this.context.x126 = this.context.x72 ^ this.context.x126;
		this.context.x101 = this.context.x126 ^ this.context.x101;
		this.context.x126 = this.context.x105 & (~this.context.x26);
		this.context.x126 = this.context.x86 ^ this.context.x126;
		this.context.x150 = this.context.x126 ^ this.context.x150;
		this.context.x13 = this.context.x150 ^ this.context.x13;
		this.context.x150 = this.context.x10 | this.context.x150;
		this.context.x150 = this.context.x80 ^ this.context.x150;
		this.context.x33 = this.context.x126 ^ this.context.x33;
		this.context.x33 = this.context.x33 | this.context.x10;
		this.context.x33 = this.context.x92 ^ this.context.x33;
		this.context.x92 = this.context.x105 & (~this.context.x160);
		this.context.x92 = this.context.x34 ^ this.context.x92;
		this.context.x92 = this.context.x92 & (~this.context.x2);
		this.context.x151 = this.context.x92 ^ this.context.x151;
		this.context.x114 = this.context.x105 & this.context.x114;
		this.context.x114 = this.context.x160 ^ this.context.x114;
		this.context.x153 = this.context.x114 ^ this.context.x153;
		this.context.x164 = this.context.x153 ^ this.context.x164;
		this.context.x58 = this.context.x88 & (~this.context.x58);
		this.context.x58 = this.context.x129 ^ this.context.x58;
		// x35 is updated here, and the following statements mix it with x19, x27, x57 and x3, none
		// of which is assigned in this method.
		this.context.x35 = this.context.x58 ^ this.context.x35;
		this.context.x161 = this.context.x35 | this.context.x161;
		this.context.x161 = this.context.x133 ^ this.context.x161;
		this.context.x161 = this.context.x161 & this.context.x43;
		this.context.x65 = this.context.x65 & (~this.context.x35);
		this.context.x65 = this.context.x108 ^ this.context.x65;
		this.context.x75 = this.context.x35 | this.context.x75;
		this.context.x75 = this.context.x97 ^ this.context.x75;
		this.context.x97 = this.context.x19 & (~this.context.x35);
		// x97 is x19 & ~x35, so x19 & ~x97 reduces to x19 & x35. With x19=1 and x35=1 the result
		// is 1, and with x35=0 it is 0.
		this.context.x108 = this.context.x19 & (~this.context.x97);
		this.context.x133 = this.context.x3 | this.context.x108;
		this.context.x58 = this.context.x27 | this.context.x108;
		this.context.x108 = this.context.x27 | this.context.x108;
		this.context.x108 = this.context.x57 & this.context.x108;
		this.context.x129 = this.context.x97 & (~this.context.x27);
		this.context.x129 = this.context.x97 ^ this.context.x129;
		this.context.x129 = this.context.x57 & this.context.x129;
		this.context.x157 = this.context.x157 & (~this.context.x35);
		this.context.x157 = this.context.x152 ^ this.context.x157;
		this.context.x161 = this.context.x157 ^ this.context.x161;
		// x6 receives its only update here. Every earlier use of x6, as an or-operand or an
		// and-not mask, saw the incoming value, so moving this statement up would change those
		// results. Below, (x6 | x122) ^ x122 reduces to x6 & ~x122.
		this.context.x6 = this.context.x161 ^ this.context.x6;
		this.context.x161 = this.context.x6 | this.context.x122;
		this.context.x161 = this.context.x122 ^ this.context.x161;
		this.context.x157 = this.context.x161 & this.context.x60;
		this.context.x161 = this.context.x161 & this.context.x60;
		this.context.x152 = this.context.x60 & (~this.context.x6);
		this.context.x152 = this.context.x52 & (~this.context.x152);
		this.context.x88 = this.context.x6 | this.context.x122;
		this.context.x153 = this.context.x88 & (~this.context.x60);
		this.context.x88 = this.context.x60 | this.context.x88;
		this.context.x114 = this.context.x35 ^ this.context.x27;
		this.context.x114 = this.context.x57 & this.context.x114;
		this.context.x160 = this.context.x35 & (~this.context.x27);
		this.context.x160 = this.context.x19 ^ this.context.x160;
		this.context.x160 = this.context.x57 & (~this.context.x160);
		this.context.x160 = this.context.x19 ^ this.context.x160;
		this.context.x160 = this.context.x3 | this.context.x160;
		this.context.x160 = this.context.x129 ^ this.context.x160;
		this.context.x160 = this.context.x160 & (~this.context.x11);
		this.context.x130 = this.context.x35 | this.context.x130;
		this.context.x130 = this.context.x59 ^ this.context.x130;
		this.context.x130 = this.context.x43 & (~this.context.x130);
		this.context.x130 = this.context.x65 ^ this.context.x130;
		// x135 is updated here and immediately masks x151, x101, x112, x33 and x125. Those results
		// update x39, x45 and x134, and with x43 XORed in they finish x33.
		this.context.x135 = this.context.x130 ^ this.context.x135;
		this.context.x151 = this.context.x151 & (~this.context.x135);
		this.context.x151 = this.context.x13 ^ this.context.x151;
		this.context.x39 = this.context.x151 ^ this.context.x39;
		this.context.x101 = this.context.x101 & (~this.context.x135);
		this.context.x101 = this.context.x164 ^ this.context.x101;
		// This is the second update of x45, after the earlier one from x64. x101 is reused
		// immediately as x2 & ~x135.
		this.context.x45 = this.context.x101 ^ this.context.x45;
		this.context.x101 = this.context.x2 & (~this.context.x135);
		this.context.x112 = this.context.x135 | this.context.x112;
		this.context.x112 = this.context.x162 ^ this.context.x112;
		this.context.x134 = this.context.x112 ^ this.context.x134;
		this.context.x33 = this.context.x135 | this.context.x33;
		this.context.x33 = this.context.x150 ^ this.context.x33;
		this.context.x33 = this.context.x33 ^ this.context.x43;
		this.context.x125 = this.context.x125 & (~this.context.x135);
		this.context.x76 = this.context.x35 | this.context.x76;
		this.context.x76 = this.context.x107 ^ this.context.x76;
		this.context.x76 = this.context.x76 & this.context.x43;
		// x107 = x35 ^ x19 updates x159. x159 then gives x150 = x159 ^ x57 and is replaced by x57
		// | x159, so x150 has to read x159 before that replacement.
		this.context.x107 = this.context.x35 ^ this.context.x19;
		this.context.x159 = this.context.x107 ^ this.context.x159;
		this.context.x150 = this.context.x159 ^ this.context.x57;
		this.context.x159 = this.context.x57 | this.context.x159;
		this.context.x112 = this.context.x35 & (~this.context.x19);
		this.context.x162 = this.context.x112 ^ this.context.x27;
		this.context.x162 = this.context.x162 ^ this.context.x57;
		this.context.x93 = this.context.x112 ^ this.context.x93;
		this.context.x108 = this.context.x93 ^ this.context.x108;
		this.context.x108 = this.context.x108 & (~this.context.x3);
		this.context.x164 = this.context.x112 & (~this.context.x27);
		this.context.x151 = this.context.x112 & (~this.context.x27);
		this.context.x151 = this.context.x97 ^ this.context.x151;
		this.context.x58 = this.context.x112 ^ this.context.x58;
		this.context.x13 = this.context.x57 & (~this.context.x58);
		this.context.x13 = this.context.x151 ^ this.context.x13;
		this.context.x108 = this.context.x13 ^ this.context.x108;
		this.context.x58 = this.context.x57 & this.context.x58;
		this.context.x13 = this.context.x35 & (~this.context.x27);
		this.context.x13 = this.context.x97 ^ this.context.x13;
		this.context.x114 = this.context.x13 ^ this.context.x114;
		this.context.x114 = this.context.x114 & (~this.context.x3);
		this.context.x13 = this.context.x35 & (~this.context.x27);
		this.context.x13 = this.context.x57 & (~this.context.x13);
		// The method ends with x151 = (x27 | x35) ^ x97 and x130 = x151 | x57. These values, and
		// the others written last, stay in the shared state after the method returns, and the
		// method itself does not read them again.
		this.context.x151 = this.context.x27 | this.context.x35;
		this.context.x151 = this.context.x97 ^ this.context.x151;
		this.context.x130 = this.context.x151 | this.context.x57;
	}
}

/*
 * Checks ReversePolish evaluation with JUnit: operand order, the boxed type each operation family
 * pushes, int truncation, truth values and the exceptions thrown. Most tests build programs
 * through run, which turns Strings into operations and every other item into a constant.
 */
package mivavel.eval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.EmptyStackException;

import org.junit.Test;

import mivavel.SymLiteral;

public class ReversePolishTest {
	
	/**
	 * Builds a program from Numbers, as constants, and operation names, then evaluates it.
	 */
	static Number run(Object... items) {
		ReversePolish p = new ReversePolish();
		for (Object o : items) {
			if (o instanceof String) {
				p.add((String) o);
			} else {
				// Any item that is not a String is cast to Number.
				p.add(new Cte((Number) o));
			}
		}
		return p.eval();
	}
	
	@Test
	public void testEvalConstantsAndOperations() {
		assertEquals(5.0, run(7, 2, "DSUB"));
	}
	
	@Test
	public void testLiteralIsReadOnEachEval() {
		SymLiteral x = new SymLiteral("x", 2);
		ReversePolish p = new ReversePolish();
		p.add(new Lit(x));
		p.add(new Cte(1));
		p.add("DADD");
		assertEquals(3.0, p.eval());
		x.setCte(5);
		assertEquals(6.0, p.eval());
	}
	
	@Test
	public void testToStringGivesPostfixText() {
		ReversePolish p = new ReversePolish();
		p.add(new Lit(new SymLiteral("x", 3)));
		p.add(new Cte(2));
		p.add("POW");
		p.add(new Cte(1));
		p.add("DADD");
		assertEquals("x 2 POW 1 DADD", p.toString());
	}
	
	@Test
	public void testFirstPushedIsLeftOperand() {
		// The first pushed value is the left operand: 7 5 ISUB gives 7 - 5 = 2, and 1 0 ATAN2
		// gives atan2(1, 0) = PI/2.
		assertEquals(2, run(7, 5, "ISUB"));
		assertEquals(2.5f, run(5, 2, "FDIV"));
		assertEquals(1L, run(7L, 3L, "LMOD"));
		assertEquals(Math.PI / 2, run(1, 0, "ATAN2"));
		assertEquals(1024.0, run(2, 10, "POW"));
		assertEquals(1, run(1, 2, "DLT"));
	}
	
	@Test
	public void testEachFamilyPushesItsBoxedType() {
		// The operation's prefix fixes the result type, not the operands: doubles under IADD give
		// Integer 5, and DGT gives Integer 1.
		assertEquals(5, run(2.0, 3.0, "IADD"));
		assertEquals(1, run(2.5, 1.5, "DGT"));
		assertEquals(1, run(1, 1, "BAND"));
		assertEquals(6L, run(2, 3, "LMULT"));
		assertEquals(3L, run(2.5, "ROUND"));
		assertEquals(3.5f, run(1, 2.5, "FADD"));
		assertEquals(3.0, run(1, 2, "DADD"));
		assertEquals(2.0, run(4, "SQRT"));
		assertEquals(3.0, run(3, "ASDOUBLE"));
	}
	
	@Test
	public void testIntOperandsTruncateTowardZero() {
		// -2.9 becomes -2 before multiplying.
		assertEquals(-2, run(-2.9, 1, "IMULT"));
		assertEquals(-3, run(-7, 2, "IDIV"));
	}
	
	@Test
	public void testOnlyOneReadsAsTrue() {
		// Only 1 reads as true: BNEG of 2 gives 1, and BAND of -1 and 1 gives 0.
		assertEquals(1, run(2, "BNEG"));
		assertEquals(0, run(-1, 1, "BAND"));
	}
	
	@Test
	public void testErrors() {
		assertThrows(ArithmeticException.class, () -> run(1, 0, "IDIV"));
		assertThrows(ArithmeticException.class, () -> run(1, 0, "IMOD"));
		assertThrows(IllegalArgumentException.class, () -> new ReversePolish().add("DPOW"));
		// DADD finds only one operand, so the second pop throws.
		assertThrows(EmptyStackException.class, () -> run(1, "DADD"));
	}
}

/*
 * Builds a postfix program that reads the shared literal x, evaluates it again after each change
 * of x, then evaluates an integer division of two constants.
 */
import mivavel.SymLiteral;
import mivavel.eval.Cte;
import mivavel.eval.Lit;
import mivavel.eval.ReversePolish;

/**
 * Builds two postfix programs and prints their text and values.
 */
public class Example {
	public static void main(String[] args) {
		SymLiteral x = new SymLiteral("x", 0.0);
		ReversePolish square = new ReversePolish();
		square.add(new Lit(x));
		square.add(new Lit(x));
		square.add("DMULT");
		square.add(new Cte(1));
		square.add("DADD");
		for (int i = 1; i <= 3; i++) {
			// Lit reads x's current constant on every eval, so one program gives a new value per
			// pass.
			x.setCte(i);
			System.out.println(square + " with x = " + i + ": " + square.eval());
		}
		
		ReversePolish div = new ReversePolish();
		div.add(new Cte(7));
		div.add(new Cte(2));
		// IDIV truncates, so this prints 3.
		div.add("IDIV");
		System.out.println(div + ": " + div.eval());
	}
}

/*
 * Pushes the SymLiteral's getCte() value, read anew at each evaluation, and prints as the literal.
 */
package mivavel.eval;

import mivavel.SymLiteral;

public class Lit implements Elem {
	SymLiteral l;
	
	public Lit(SymLiteral l) {
		this.l = l;
	}
	
	public void eval(ReversePolish revPol) {
		revPol.push(l.getCte());
	}
	public String toString() {
		return l.toString();
	}
}

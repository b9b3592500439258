/*
 * One postfix step, evaluated by acting on a shared ReversePolish stack.
 */
package mivavel.eval;

public interface Elem {
	public void eval(ReversePolish revPol);
}

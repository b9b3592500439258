/*
 * Holds a fixed number, pushes it onto the stack when evaluated, and prints as that number.
 */
package mivavel.eval;

public class Cte implements Elem {
	Number val;
	
	public Cte(Number val) {
		this.val = val;
	}
	
	public void eval(ReversePolish revPol) {
		revPol.push(val);
	}
	public String toString() {
		return val.toString();
	}
}

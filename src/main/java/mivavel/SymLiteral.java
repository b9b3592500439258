package mivavel;

/**
 * A named literal holding a Number constant, which can be changed between evaluations.
 */
public class SymLiteral {
	String name;
	Number cte;
	
	public SymLiteral(String name, Number cte) {
		this.name = name;
		this.cte = cte;
	}
	public Number getCte() {
		return cte;
	}
	/**
	 * The next eval of a program holding this literal uses the new value.
	 */
	public void setCte(Number cte) {
		this.cte = cte;
	}
	public String toString() {
		return name;
	}
}

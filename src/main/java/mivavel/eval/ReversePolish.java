package mivavel.eval;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * A postfix program: its elements are evaluated in order against one shared stack.
 */
public class ReversePolish {
	List<Elem> elems = new ArrayList<Elem>();
	/**
	 * One stack per program, shared by every eval of this instance.
	 */
	Stack<Number> stack = new Stack<Number>();
	
	/**
	 * Appends an element to the program.
	 */
	public void add(Elem e) {
		elems.add(e);
	}
	
	/**
	 * Appends the operation of that name. An unknown name throws IllegalArgumentException.
	 */
	public void add(String op) {
		elems.add(OP.valueOf(op));
	}
	public void push(Number n) {
		stack.push(n);
	}
	
	/**
	 * Throws EmptyStackException when the stack is empty.
	 */
	public Number pop() {
		return stack.pop();
	}
	
	/**
	 * Starts from an empty stack, runs each element in order and returns the value left on top.
	 */
	public Number eval() {
		// Clearing first keeps values left by an earlier failed or unbalanced run out of this
		// result.
		stack.clear();
		for (Elem e : elems) {
			e.eval(this);
		}
		// Only the top is returned. An empty program throws EmptyStackException here.
		return pop();
	}
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (Elem e : elems) {
			if (sb.length() > 0) {
				sb.append(' ');
			}
			sb.append(e.toString());
		}
		return sb.toString();
	}
}

/*
 * Defines the postfix operators and applies each one to the shared ReversePolish stack through one
 * switch on the constant. The arithmetic and comparison operators read their operands with
 * doubleValue, intValue, floatValue or longValue according to their letter prefix, compute in that
 * primitive type and push one result. Comparisons and the boolean operators encode truth as the
 * int 1 or 0, so their results can feed BAND, BOR and the other boolean operators. Operands must
 * be on the stack in left-to-right order before the operator runs, and every constant has a case
 * in the switch.
 */
package mivavel.eval;

enum OP implements Elem {
    DADD,DSUB,DMULT,DDIV,DMOD,
    IADD,ISUB,IMULT,IDIV,IMOD,
    FADD,FSUB,FMULT,FDIV,FMOD,
    LADD,LSUB,LMULT,LDIV,LMOD,
	BEQ,BNEQ,BAND,BOR,BNEG,BXOR,
    DGT,DLT,DLE,DGE,DEQ,DNE,
    IGT,ILT,ILE,IGE,IEQ,INE,
    FGT,FLT,FLE,FGE,FEQ,FNE,
    LGT,LLT,LLE,LGE,LEQ,LNE,

    SIN,COS,TAN,ASIN,ACOS,ATAN,
    EXP,LOG,LOG10,ROUND,SQRT,ATAN2,POW,
    
    ASDOUBLE;
  

    /**
     * Binary operators pop the right operand first and the left one second, because the left one
     * was pushed earlier: pushing 7 then 2 and running DSUB pops b = 2, a = 7 and pushes 5. Unary
     * operators pop one value. Each case ends with exactly one push, so a binary operator shrinks
     * the stack by one and a unary one leaves its depth unchanged.
     */
    public void eval(ReversePolish revPol) {
        switch (this) {
	        case DADD:
	            double b1 = revPol.pop().doubleValue();
	            double a1 = revPol.pop().doubleValue();
	            revPol.push(a1 + b1);
	            break;
	        case DSUB:
	            double b2 = revPol.pop().doubleValue();
	            double a2 = revPol.pop().doubleValue();
	            revPol.push(a2 - b2);
	            break;
	        case DMULT:
	            double b3 = revPol.pop().doubleValue();
	            double a3 = revPol.pop().doubleValue();
	            revPol.push(a3 * b3);
	            break;
	        // Double division by zero does not throw: 1.0 / 0.0 pushes Infinity and 0.0 / 0.0
	        // pushes NaN.
	        case DDIV:
	            double b4 = revPol.pop().doubleValue();
	            double a4 = revPol.pop().doubleValue();
	            revPol.push(a4 / b4);
	            break;
	        // The remainder takes the sign of the left operand, so 5.5 % 2 is 1.5 and -5.5 % 2 is
	        // -1.5.
	        case DMOD:
	            double b5 = revPol.pop().doubleValue();
	            double a5 = revPol.pop().doubleValue();
	            revPol.push(a5 % b5);
	            break;
	        // Int operands are read with intValue, which drops any fraction (2.7 becomes 2), and
	        // int results wrap on overflow, so 2147483647 + 1 pushes -2147483648.
	        case IADD:
	            int b6 = revPol.pop().intValue();
	            int a6 = revPol.pop().intValue();
	            revPol.push(a6 + b6);
	            break;
	        case ISUB:
	            int b7 = revPol.pop().intValue();
	            int a7 = revPol.pop().intValue();
	            revPol.push(a7 - b7);
	            break;
	        case IMULT:
	            int b8 = revPol.pop().intValue();
	            int a8 = revPol.pop().intValue();
	            revPol.push(a8 * b8);
	            break;
	        // Integer division truncates toward zero (-7 / 2 is -3) and throws ArithmeticException
	        // when the right operand is 0.
	        case IDIV:
	            int b9 = revPol.pop().intValue();
	            int a9 = revPol.pop().intValue();
	            revPol.push(a9 / b9);
	            break;
	        // Throws on a zero divisor as IDIV does; the result takes the left operand's sign, so
	        // -7 % 3 is -1.
	        case IMOD:
	            int b10 = revPol.pop().intValue();
	            int a10 = revPol.pop().intValue();
	            revPol.push(a10 % b10);
	            break;
	        // Float cases compute in single precision, so a double operand loses digits before the
	        // operation and the result is a float value. The braces give each case its own scope
	        // so the names a and b can be reused.
	        case FADD:{
	            float b = revPol.pop().floatValue();
	            float a = revPol.pop().floatValue();
	            revPol.push(a + b);
	            break;}
	        case FSUB:{
	            float b = revPol.pop().floatValue();
	            float a = revPol.pop().floatValue();
	            revPol.push(a - b);
	            break;}
	        case FMULT:{
	            float b = revPol.pop().floatValue();
	            float a = revPol.pop().floatValue();
	            revPol.push(a * b);
	            break;}
	        case FDIV:{
	            float b = revPol.pop().floatValue();
	            float a = revPol.pop().floatValue();
	            revPol.push(a / b);
	            break;}
	        case FMOD:{
	            float b = revPol.pop().floatValue();
	            float a = revPol.pop().floatValue();
	            revPol.push(a % b);
	            break;}
	        // Long cases reach the full 64-bit range but still wrap on overflow.
	        case LADD:{
	            long b = revPol.pop().longValue();
	            long a = revPol.pop().longValue();
	            revPol.push(a + b);
	            break;}
	        case LSUB:{
	            long b = revPol.pop().longValue();
	            long a = revPol.pop().longValue();
	            revPol.push(a - b);
	            break;}
	        case LMULT:{
	            long b = revPol.pop().longValue();
	            long a = revPol.pop().longValue();
	            revPol.push(a * b);
	            break;}
	        // As with IDIV, a zero divisor throws ArithmeticException rather than producing
	        // Infinity or NaN.
	        case LDIV:{
	            long b = revPol.pop().longValue();
	            long a = revPol.pop().longValue();
	            revPol.push(a / b);
	            break;}
	        case LMOD:{
	            long b = revPol.pop().longValue();
	            long a = revPol.pop().longValue();
	            revPol.push(a % b);
	            break;}
	        // Converts the top value in place: an int 3 is popped and pushed back as the double
	        // 3.0, and the stack depth does not change.
	        case ASDOUBLE:{
	            double a = revPol.pop().doubleValue();
	            revPol.push(a);
	            break;}
	        // A boolean operand counts as true only when its intValue is exactly 1, so 0, 2 and -1
	        // all read as false, while 1.9 reads as true because intValue truncates it to 1.
	        case BEQ:{
	            boolean b = revPol.pop().intValue() == 1;
	            boolean a = revPol.pop().intValue() == 1;
	            revPol.push(a == b? 1 : 0);
	            break;}
	        case BNEQ:{
	            boolean b = revPol.pop().intValue() == 1;
	            boolean a = revPol.pop().intValue() == 1;
	            revPol.push(a != b? 1 : 0);
	            break;}
	        // Both operands are popped before && is evaluated, so the stack always loses two
	        // values even when the left one is false; there is no short-circuit on the stack.
	        case BAND:{
	            boolean b = revPol.pop().intValue() == 1;
	            boolean a = revPol.pop().intValue() == 1;
	            revPol.push(a && b? 1 : 0);
	            break;}
	        case BOR:{
	            boolean b = revPol.pop().intValue() == 1;
	            boolean a = revPol.pop().intValue() == 1;
	            revPol.push(a || b? 1 : 0);
	            break;}
	        // Unary: pops one value and pushes 1 only when that value was not 1, so BNEG applied
	        // to 2 pushes 1.
	        case BNEG:{
	            boolean a = revPol.pop().intValue() == 1;
	            revPol.push(!a? 1 : 0);
	            break;}
	        // For operands that have already been reduced to true or false, XOR gives the same
	        // result as BNEQ.
	        case BXOR:{
	            boolean b = revPol.pop().intValue() == 1;
	            boolean a = revPol.pop().intValue() == 1;
	            revPol.push(a ^ b? 1 : 0);
	            break;}
	        // Double comparisons push the int 1 or 0. Any ordered or equality comparison with NaN
	        // is false, so DGT, DLT, DLE, DGE and DEQ push 0 and DNE pushes 1 when either operand
	        // is NaN.
	        case DGT:{
	            double b = revPol.pop().doubleValue();
	            double a = revPol.pop().doubleValue();
	            revPol.push(a > b? 1 : 0);
	            break;}
	        case DLT:{
	            double b = revPol.pop().doubleValue();
	            double a = revPol.pop().doubleValue();
	            revPol.push(a < b? 1 : 0);
	            break;}
	        case DLE:{
	            double b = revPol.pop().doubleValue();
	            double a = revPol.pop().doubleValue();
	            revPol.push(a <= b? 1 : 0);
	            break;}
	        case DGE:{
	            double b = revPol.pop().doubleValue();
	            double a = revPol.pop().doubleValue();
	            revPol.push(a >= b? 1 : 0);
	            break;}
	        case DEQ:{
	            double b = revPol.pop().doubleValue();
	            double a = revPol.pop().doubleValue();
	            revPol.push(a == b? 1 : 0);
	            break;}
	        case DNE:{
	            double b = revPol.pop().doubleValue();
	            double a = revPol.pop().doubleValue();
	            revPol.push(a != b? 1 : 0);
	            break;}
	        // Int comparisons truncate both operands first, so comparing 2.9 with 2 by IEQ pushes
	        // 1.
	        case IGT:{
	            int b = revPol.pop().intValue();
	            int a = revPol.pop().intValue();
	            revPol.push(a > b? 1 : 0);
	            break;}
	        case ILT:{
	            int b = revPol.pop().intValue();
	            int a = revPol.pop().intValue();
	            revPol.push(a < b? 1 : 0);
	            break;}
	        case ILE:{
	            int b = revPol.pop().intValue();
	            int a = revPol.pop().intValue();
	            revPol.push(a <= b? 1 : 0);
	            break;}
	        case IGE:{
	            int b = revPol.pop().intValue();
	            int a = revPol.pop().intValue();
	            revPol.push(a >= b? 1 : 0);
	            break;}
	        case IEQ:{
	            int b = revPol.pop().intValue();
	            int a = revPol.pop().intValue();
	            revPol.push(a == b? 1 : 0);
	            break;}
	        case INE:{
	            int b = revPol.pop().intValue();
	            int a = revPol.pop().intValue();
	            revPol.push(a != b? 1 : 0);
	            break;}
	        // Operands are narrowed to float before comparing, so two doubles that differ only
	        // beyond float precision can compare equal under FEQ.
	        case FGT:{
	            float b = revPol.pop().floatValue();
	            float a = revPol.pop().floatValue();
	            revPol.push(a > b? 1 : 0);
	            break;}
	        case FLT:{
	            float b = revPol.pop().floatValue();
	            float a = revPol.pop().floatValue();
	            revPol.push(a < b? 1 : 0);
	            break;}
	        case FLE:{
	            float b = revPol.pop().floatValue();
	            float a = revPol.pop().floatValue();
	            revPol.push(a <= b? 1 : 0);
	            break;}
	        case FGE:{
	            float b = revPol.pop().floatValue();
	            float a = revPol.pop().floatValue();
	            revPol.push(a >= b? 1 : 0);
	            break;}
	        case FEQ:{
	            float b = revPol.pop().floatValue();
	            float a = revPol.pop().floatValue();
	            revPol.push(a == b? 1 : 0);
	            break;}
	        case FNE:{
	            float b = revPol.pop().floatValue();
	            float a = revPol.pop().floatValue();
	            revPol.push(a != b? 1 : 0);
	            break;}
	        // Long comparisons read operands with longValue, which also drops any fraction before
	        // comparing.
	        case LGT:{
	            long b = revPol.pop().longValue();
	            long a = revPol.pop().longValue();
	            revPol.push(a > b? 1 : 0);
	            break;}
	        case LLT:{
	            long b = revPol.pop().longValue();
	            long a = revPol.pop().longValue();
	            revPol.push(a < b? 1 : 0);
	            break;}
	        case LLE:{
	            long b = revPol.pop().longValue();
	            long a = revPol.pop().longValue();
	            revPol.push(a <= b? 1 : 0);
	            break;}
	        case LGE:{
	            long b = revPol.pop().longValue();
	            long a = revPol.pop().longValue();
	            revPol.push(a >= b? 1 : 0);
	            break;}
	        case LEQ:{
	            long b = revPol.pop().longValue();
	            long a = revPol.pop().longValue();
	            revPol.push(a == b? 1 : 0);
	            break;}
	        case LNE:{
	            long b = revPol.pop().longValue();
	            long a = revPol.pop().longValue();
	            revPol.push(a != b? 1 : 0);
	            break;}
	        // The trigonometric cases take their argument in radians and compute in double
	        // whatever type was on the stack.
	        case SIN:{
	        	double a = revPol.pop().doubleValue();
	        	revPol.push(Math.sin(a));
	        	break;
	        }
	        case COS:{
	        	double a = revPol.pop().doubleValue();
	        	revPol.push(Math.cos(a));
	        	break;
	        }
	        case TAN:{
	        	double a = revPol.pop().doubleValue();
	        	revPol.push(Math.tan(a));
	        	break;
	        }
	        // ASIN and ACOS push NaN for an argument outside the range -1 to 1.
	        case ASIN:{
	        	double a = revPol.pop().doubleValue();
	        	revPol.push(Math.asin(a));
	        	break;
	        }
	        case ACOS:{
	        	double a = revPol.pop().doubleValue();
	        	revPol.push(Math.acos(a));
	        	break;
	        }
	        case ATAN:{
	        	double a = revPol.pop().doubleValue();
	        	revPol.push(Math.atan(a));
	        	break;
	        }
	        case EXP:{
	        	double a = revPol.pop().doubleValue();
	        	revPol.push(Math.exp(a));
	        	break;
	        }
	        // Natural logarithm: 0 gives -Infinity and a negative argument gives NaN; LOG10
	        // behaves the same way in base 10.
	        case LOG:{
	        	double a = revPol.pop().doubleValue();
	        	revPol.push(Math.log(a));
	        	break;
	        }
	        case LOG10:{
	        	double a = revPol.pop().doubleValue();
	        	revPol.push(Math.log10(a));
	        	break;
	        }
	        // Math.round on a double returns a long, so a whole number is pushed; halves round
	        // toward positive infinity, so 2.5 gives 3 and -2.5 gives -2.
	        case ROUND:{
	        	double a = revPol.pop().doubleValue();
	        	revPol.push(Math.round(a));
	        	break;
	        }
	        // A negative argument pushes NaN instead of throwing.
	        case SQRT:{
	        	double a = revPol.pop().doubleValue();
	        	revPol.push(Math.sqrt(a));
	        	break;
	        }	
	        // The earlier-pushed value a is passed as y and the top value b as x, so pushing 1
	        // then 0 yields atan2(1, 0), about 1.5708.
	        case ATAN2:{
	        	double b = revPol.pop().doubleValue();
	        	double a = revPol.pop().doubleValue();
	        	revPol.push(Math.atan2(a,b));
	        	break;
	        }
	        // The left operand is the base and the top of the stack the exponent: pushing 2 then
	        // 10 yields 1024.0.
	        case POW:{
	            double b = revPol.pop().doubleValue();
	            double a = revPol.pop().doubleValue();
	            revPol.push(Math.pow(a, b));
	            break;
	        }
        }
    }
    
}

package gnu.expr;

import gnu.mapping.Procedure;
import gnu.mapping.ProcedureN;

/**
 * Stands in for Kawa 1's gnu.expr.ModuleMethod, which Kawa 3.1.1 lacks: a procedure of a compiled
 * module, named by a selector. Each call, direct or through Scheme.apply, goes with the method
 * itself to its module, which answers with what that selector stands for.
 */
public class ModuleMethod extends ProcedureN {
    /**
     * What a Kawa 1 module answers for its ModuleMethods.
     */
    public interface Module {
        Object applyN(ModuleMethod method, Object[] args) throws Throwable;
    }

    /**
     * Module is this stub's own interface; in Kawa 1, the module field holds a
     * gnu.expr.ModuleBody, which answers applyN for its methods.
     */
    public final Module module;
    public final int selector;
    private final int numArgs;

    /**
     * numArgs encodes the argument count as min | max << 12; a negative max takes any number.
     */
    public ModuleMethod(final Module module, final int selector, final Object name, final int numArgs) {
        super(name == null ? null : name.toString());
        this.module = module;
        this.selector = selector;
        this.numArgs = numArgs;
    }

    @Override
    public int numArgs() {
        return this.numArgs;
    }

    @Override
    public Object applyN(final Object[] args) throws Throwable {
        Procedure.checkArgCount(this, args.length);
        return this.module.applyN(this, args);
    }
}

// Stand-in for MVVMHabit's me.goldze.mvvmhabit.binding.command.BindingAction (JitPack-only library).
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}

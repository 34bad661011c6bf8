// Stand-in for MVVMHabit's me.goldze.mvvmhabit.bus.Messenger (JitPack-only library): messages sent
// under a token reach, at once, every consumer registered for that token and the message's type.
package me.goldze.mvvmhabit.bus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class Messenger {
    private static final Messenger DEFAULT = new Messenger();
    private final List<Registration> registrations = new ArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    public synchronized <T> void register(Object recipient, Object token, Class<T> messageClass,
                                          BindingConsumer<T> consumer) {
        registrations.add(new Registration(recipient, token, messageClass, consumer));
    }

    public synchronized void unregister(Object recipient) {
        Iterator<Registration> it = registrations.iterator();
        while (it.hasNext()) {
            Object r = it.next().recipient.get();
            if (r == null || r == recipient) {
                it.remove();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void send(Object message, Object token) {
        List<Registration> targets = new ArrayList<>();
        synchronized (this) {
            Iterator<Registration> it = registrations.iterator();
            while (it.hasNext()) {
                Registration reg = it.next();
                if (reg.recipient.get() == null) {
                    it.remove();
                } else if (reg.token.equals(token) && reg.messageClass.isInstance(message)) {
                    targets.add(reg);
                }
            }
        }
        for (Registration reg : targets) {
            ((BindingConsumer<Object>) reg.consumer).call(message);
        }
    }

    private static final class Registration {
        final WeakReference<Object> recipient;
        final Object token;
        final Class<?> messageClass;
        final BindingConsumer<?> consumer;

        Registration(Object recipient, Object token, Class<?> messageClass, BindingConsumer<?> consumer) {
            this.recipient = new WeakReference<>(recipient);
            this.token = token;
            this.messageClass = messageClass;
            this.consumer = consumer;
        }
    }
}

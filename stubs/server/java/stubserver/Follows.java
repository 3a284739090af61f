/*
 * Replacement server (stand-in for the app's own server): who follows whom, shared by the commands
 * that change it (the people commands: AddFriendNew, ReduceFriend) and those that read it
 * (QueryPicture Type "AllFriend").
 */
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Follows {

    private final Map<Long, Set<Long>> following = new HashMap<>();

    public static Follows of(State state) {
        return state.part(Follows.class, Follows::new);
    }

    /** The ids the user follows, in the order followed (a live set). */
    public Set<Long> following(long userId) {
        return following.computeIfAbsent(userId, id -> new LinkedHashSet<>());
    }

    /** The ids that follow the user. */
    public List<Long> followers(long userId) {
        List<Long> ids = new ArrayList<>();
        following.forEach((id, followed) -> {
            if (followed.contains(userId)) {
                ids.add(id);
            }
        });
        return ids;
    }
}
